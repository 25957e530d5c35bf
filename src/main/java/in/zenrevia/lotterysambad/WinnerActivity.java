/*
 * Fetches the winner list page on a background thread and shows its two JSON arrays in two
 * RecyclerViews. onCreate titles the toolbar from the extra activityName. Only when
 * ConnectionCheck passes does it start a thread that reads the page as text, parses the object,
 * and turns the arrays winner and seller into DataSeller rows with readRows. Both lists are built
 * before the main thread is asked to set AdapterWin and AdapterSeller. If reading or parsing
 * throws, a toast is posted instead and neither list gets an adapter.
 */
package in.zenrevia.lotterysambad;

import android.os.Bundle;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows the first prize winners and their sellers from winner_list.php in two lists.
 */
public class WinnerActivity extends AppCompatActivity {

    RecyclerView winnerList, sellerList;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.winner_activity);

        Web_Activity.setUpToolbar(this, getIntent().getStringExtra("activityName"));

        winnerList = findViewById(R.id.winnerList);
        sellerList = findViewById(R.id.sellerList);

        // When this check fails no thread starts, so both lists stay without adapters.
        if (ConnectionCheck.checkConnection(this)) {
            // The list is fetched off the main thread and handed to the adapters on it.
            new Thread(new Runnable() {
                @Override
                public void run() {
                    try {
                        JSONObject json = new JSONObject(readPage("http://lottery.example/winner_list.php"));
                        final List<DataSeller> winners = readRows(json.getJSONArray("winner"));
                        // getJSONArray throws when a key is missing or is not an array; since both
                        // arrays are read before any adapter is set, one bad array leaves both
                        // lists empty.
                        final List<DataSeller> sellers = readRows(json.getJSONArray("seller"));
                        // RecyclerView may only be changed on the main thread, so the finished
                        // lists are handed over through runOnUiThread.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                winnerList.setAdapter(new AdapterWin(WinnerActivity.this, winners));
                                sellerList.setAdapter(new AdapterSeller(WinnerActivity.this, sellers));
                            }
                        });
                    } catch (IOException | JSONException e) {
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                Toast.makeText(WinnerActivity.this, "তালিকা পাওয়া যায়নি", Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                }
            }).start();
        }
    }

    private static String readPage(String url) throws IOException {
        // Try-with-resources closes the stream after a full read or when a read throws. The bytes
        // are decoded as UTF-8 only once all are in, so a character split across two 4096-byte
        // reads still decodes whole.
        try (InputStream in = new URL(url).openStream()) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toString("UTF-8");
        }
    }

    // A key that a row lacks leaves its field null.
    private static List<DataSeller> readRows(JSONArray rows) throws JSONException {
        List<DataSeller> list = new ArrayList<>();
        for (int i = 0; i < rows.length(); i++) {
            JSONObject row = rows.getJSONObject(i);
            DataSeller data = new DataSeller();
            data.winName = row.optString("winName", null);
            data.winNum = row.optString("winNum", null);
            data.winAdd = row.optString("winAdd", null);
            data.drawTime = row.optString("drawTime", null);
            data.price = row.optString("price", null);
            data.winImage = row.optString("winImage", null);
            list.add(data);
        }
        return list;
    }
}
