package in.zenrevia.lotterysambad;

/**
 * Web_Activity on the page today_results.php, titled with the extra activityName.
 */
public class Todayresults extends Web_Activity {

    @Override
    String getPageTitle() {
        return getIntent().getStringExtra("activityName");
    }

    @Override
    String getPageUrl() {
        return "http://lottery.example/today_results.php";
    }
}
