package in.zenrevia.lotterysambad;

/**
 * Web_Activity on the page yesvsprev_results.php, titled with the extra activityName.
 */
public class Yesvsprev_Activity extends Web_Activity {

    @Override
    String getPageTitle() {
        return getIntent().getStringExtra("activityName");
    }

    @Override
    String getPageUrl() {
        return "http://lottery.example/yesvsprev_results.php";
    }
}
