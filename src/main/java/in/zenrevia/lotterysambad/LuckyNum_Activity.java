package in.zenrevia.lotterysambad;

/**
 * Web_Activity on the lucky number page. It is started without extras, so it gives its own title.
 */
public class LuckyNum_Activity extends Web_Activity {

    @Override
    String getPageTitle() {
        return "লাকি নাম্বার";
    }

    @Override
    String getPageUrl() {
        return "http://lottery.example/lucky_number.php";
    }
}
