/*
 * Tests WinnerActivity against ResultsServer, which serves the files the app asks for. Before each
 * test the server starts and the JVM's HTTP proxy properties point at it, so the activity's page
 * address stays unchanged; after each test they are cleared and the server stops. Since the fetch
 * runs on its own thread, waitFor sleeps and idles the main looper until its posted work lands.
 * rows forces a layout so every row has a view, and names reads each row as its winner name or as
 * ad.
 */
package in.zenrevia.lotterysambad;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.AdView;
import com.sun.net.httpserver.HttpServer;

import example.lottery.ResultsServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class WinnerActivityTest {

    private HttpServer server;

    @Before
    public void pointTheAppAtTheServer() throws Exception {
        // Port 0 lets the system pick a free port, which is read back from the server's address.
        server = ResultsServer.start(0);
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(server.getAddress().getPort()));
    }

    @After
    public void stopTheServer() {
        System.clearProperty("http.proxyHost");
        System.clearProperty("http.proxyPort");
        server.stop(0);
    }

    /** Idles the main looper until the check holds, ten seconds at most. */
    private static void waitFor(java.util.function.BooleanSupplier check) throws InterruptedException {
        // 1000 tries of 10 ms make the ten seconds; if the check never holds it returns quietly
        // and the assertions that follow fail.
        for (int i = 0; i < 1000 && !check.getAsBoolean(); i++) {
            Thread.sleep(10);
            // Idling runs the tasks the fetch thread posted with runOnUiThread.
            ShadowLooper.idleMainLooper();
        }
    }

    /** Lays the list out tall enough for every row and returns the row views, in order. */
    private static List<View> rows(RecyclerView list) {
        // At 480 by 5000 pixels every row is laid out, so no view holder below is null.
        list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 480, 5000);
        List<View> rows = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            rows.add(list.findViewHolderForAdapterPosition(i).itemView);
        }
        return rows;
    }

    private static List<String> names(List<View> rows) {
        List<String> names = new ArrayList<>();
        for (View row : rows) {
            // Ad rows are AdView instances; every other row must carry textWinName.
            names.add(row instanceof AdView ? "ad" : ((TextView) row.findViewById(R.id.textWinName)).getText().toString());
        }
        return names;
    }

    @Test
    public void showsTheWinnersAndSellersFromTheServerWithAdsBetween() throws Exception {
        Activity screen = HomeTest.open(HomeTest.click(R.id.winnerR)).get();
        assertEquals("প্রথম পুরস্কার বিজেতাগণ", ((Toolbar) screen.findViewById(R.id.toolbar)).getTitle());
        final RecyclerView winners = screen.findViewById(R.id.winnerList);
        waitFor(() -> winners.getAdapter() != null);

        List<View> winnerRows = rows(winners);
        // Three winners come back as five rows, with an ad between each pair.
        assertEquals(Arrays.asList("Amal Das", "ad", "Sujit Roy", "ad", "Bikash Saha"), names(winnerRows));
        assertEquals(Arrays.asList("Maa Tara Lottery Centre", "ad", "New Jaya Agency"),
                names(rows((RecyclerView) screen.findViewById(R.id.sellerList))));

        View first = winnerRows.get(0);
        assertEquals("58A 12345", ((TextView) first.findViewById(R.id.textWinNumber)).getText().toString());
        assertEquals("Rs. 1,00,00,000", ((TextView) first.findViewById(R.id.textPrice)).getText().toString());
        // the served image, winner_img/winner/w1.png, is solid amber
        final ImageView image = first.findViewById(R.id.ivWin);
        // The image loads after the rows bind, so the test waits until the drawable is no longer
        // the error placeholder before reading a pixel.
        waitFor(() -> shadowOf(image.getDrawable()).getCreatedFromResId() != R.drawable.error_img);
        assertEquals(0xFFFFC107, ((BitmapDrawable) image.getDrawable()).getBitmap().getPixel(5, 5));
    }

    @Test
    public void listsOfOneAndTwoRowsBindWithoutACrash() {
        Activity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        for (int size = 1; size <= 2; size++) {
            List<DataSeller> data = new ArrayList<>();
            for (int i = 0; i < size; i++) {
                data.add(new DataSeller());
                data.get(i).winName = "row " + i;
            }
            // Each adapter gets its own list, so anything one does to its list cannot reach the
            // other.
            RecyclerView.Adapter<?>[] adapters = {new AdapterWin(activity, new ArrayList<>(data)), new AdapterSeller(activity, data)};
            for (RecyclerView.Adapter<?> adapter : adapters) {
                RecyclerView list = new RecyclerView(activity);
                list.setLayoutManager(new LinearLayoutManager(activity));
                list.setAdapter(adapter);
                assertEquals(size == 1 ? Arrays.asList("row 0") : Arrays.asList("row 0", "ad"), names(rows(list)));
            }
        }
    }

    @Test
    public void aFailedFetchShowsTheToastAndNoRows() throws Exception {
        // With the server stopped the proxy refuses the connection, so the read throws an
        // IOException and the failure path runs.
        server.stop(0);
        Activity screen = HomeTest.open(HomeTest.click(R.id.winnerR)).get();
        waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("তালিকা পাওয়া যায়নি", ShadowToast.getTextOfLatestToast());
        // A failed fetch sets no adapter.
        assertNull(((RecyclerView) screen.findViewById(R.id.winnerList)).getAdapter());
    }
}
