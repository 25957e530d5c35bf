package in.zenrevia.lotterysambad;

/**
 * Web_Activity on the page old_results.php, titled with the extra activityName.
 */
public class Oldresults extends Web_Activity {

    @Override
    String getPageTitle() {
        return getIntent().getStringExtra("activityName");
    }

    @Override
    String getPageUrl() {
        return "http://lottery.example/old_results.php";
    }
}
