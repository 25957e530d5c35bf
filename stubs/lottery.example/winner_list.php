{"winner": [
{"winName": "Amal Das", "winNum": "58A 12345", "winAdd": "Siliguri", "drawTime": "1 PM", "price": "1,00,00,000", "winImage": "w1.png"},
{"winName": "Rina Paul", "winNum": "72C 40411", "winAdd": "Malda", "drawTime": "6 PM", "price": "1,00,00,000", "winImage": "w2.png"},
{"winName": "Sujit Roy", "winNum": "91E 77120", "winAdd": "Kohima", "drawTime": "8 PM", "price": "1,00,00,000", "winImage": "w3.png"},
{"winName": "Mita Sen", "winNum": "43B 09876", "winAdd": "Howrah", "drawTime": "1 PM", "price": "1,00,00,000", "winImage": "w4.png"},
{"winName": "Bikash Saha", "winNum": "66D 55502", "winAdd": "Dimapur", "drawTime": "6 PM", "price": "1,00,00,000", "winImage": "w5.png"}
],
"seller": [
{"winName": "Maa Tara Lottery Centre", "winNum": "58A 12345", "winAdd": "Siliguri", "drawTime": "1 PM", "price": "10,000", "winImage": "s1.png"},
{"winName": "Lucky Stall", "winNum": "72C 40411", "winAdd": "Malda", "drawTime": "6 PM", "price": "10,000", "winImage": "s2.png"},
{"winName": "New Jaya Agency", "winNum": "43B 09876", "winAdd": "Howrah", "drawTime": "1 PM", "price": "10,000", "winImage": "s3.png"}
]}
