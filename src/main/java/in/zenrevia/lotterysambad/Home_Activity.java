/*
 * Home screen fragment that inflates the home layout, wires eleven tiles to click handling and
 * starts a different activity for each tile. Most tiles go through onClick, which switches on the
 * clicked view's id and passes screen labels and page addresses as Intent extras. Several tiles
 * share Web_Activity and differ only in their url and title extras. The more-apps tile gets its
 * own listener, which opens a store listing in an external viewer instead.
 */
package in.zenrevia.lotterysambad;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

public class Home_Activity extends Fragment implements View.OnClickListener {

    /**
     * This field is written only by the more-apps listener; onClick declares its own local intent.
     */
    Intent intent;
    Bundle bundle;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        bundle = new Bundle();

        return inflater.inflate(R.layout.home,container,false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        LinearLayout todayResultsLayout = view.findViewById(R.id.todayResults);
        LinearLayout yesterdayResultsLayout = view.findViewById(R.id.yesterdayResults);
        LinearLayout yesvsPrevLayout = view.findViewById(R.id.yesvsPrev);
        LinearLayout oldResultsLayout = view.findViewById(R.id.oldResults);
        LinearLayout winnerLayout = view.findViewById(R.id.winnerR);
        LinearLayout privacyAppLayout = view.findViewById(R.id.privacyApp);
        LinearLayout claimFormLayout = view.findViewById(R.id.claimForm);
        LinearLayout contactUsLayout = view.findViewById(R.id.contactUs);
        LinearLayout moreAppLayout = view.findViewById(R.id.moreApp);
        LinearLayout luckyNumLayout = view.findViewById(R.id.luckyNum);
        LinearLayout specialRLayout = view.findViewById(R.id.specialR);

        todayResultsLayout.setOnClickListener(this);
        yesterdayResultsLayout.setOnClickListener(this);
        yesvsPrevLayout.setOnClickListener(this);
        oldResultsLayout.setOnClickListener(this);
        winnerLayout.setOnClickListener(this);
        privacyAppLayout.setOnClickListener(this);
        claimFormLayout.setOnClickListener(this);
        contactUsLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        luckyNumLayout.setOnClickListener(this);
        specialRLayout.setOnClickListener(this);


        // This comes after the setOnClickListener(this) calls, so it replaces the fragment as
        // moreApp's listener. That is why onClick has no case for that id.
        moreAppLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                intent = new Intent(Intent.ACTION_VIEW);
                intent.setData(Uri.parse("https://play.google.com/store/apps/developer?id=Example+Developer"));
                startActivity(intent);

            }
        });
    }


    @Override
    public void onClick(View v) {

        Intent intent;

        // A new Bundle for each click keeps extras from one tile out of the next tile's Intent.
        Bundle bundle = new Bundle();

        // A view id without a matching case starts nothing.
        switch (v.getId()){

            case R.id.todayResults:

                // Todayresults, Yesvsprev_Activity, Oldresults and WinnerActivity each receive
                // only an activityName label.
                intent = new Intent(getActivity(), Todayresults.class);
                bundle.putString("activityName", " আজকের ফলাফল");
                intent.putExtras(bundle);
                startActivity(intent);

                break;

            case R.id.yesterdayResults:

                // Web_Activity takes the page address in url and its heading in title. This tile
                // also sends activityName.
                intent = new Intent(getActivity(), Web_Activity.class);
                bundle.putString("activityName", "গতকালের ফলাফল");
                bundle.putString("url", "http://lottery.example/yesterday_results.php");
                bundle.putString("title", "গতকালের ফলাফল");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.yesvsPrev:

                intent = new Intent(getActivity(), Yesvsprev_Activity.class);
                bundle.putString("activityName", "গতকাল VS আগেরদিন ফলাফল");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.oldResults:

                intent = new Intent(getActivity(), Oldresults.class);
                bundle.putString("activityName", "পুরানো ফলাফল");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.winnerR:

                intent = new Intent(getActivity(), WinnerActivity.class);
                bundle.putString("activityName", "প্রথম পুরস্কার বিজেতাগণ");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.privacyApp:

                // The privacy, claim form and special results tiles open the same Web_Activity
                // with only url and title, and no activityName.
                intent = new Intent(getActivity(), Web_Activity.class);
                bundle.putString("url", "http://lottery.example/privacy_page.php");
                bundle.putString("title", "এপ প্রাইভেসী");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            case R.id.claimForm:

                intent = new Intent(getActivity(), Web_Activity.class);
                bundle.putString("url", "http://lottery.example/claim_form.php");
                bundle.putString("title", "ক্লেইম ফর্ম");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

            // The contact and lucky number screens start from a bare Intent with no extras.
            case R.id.contactUs:

                intent = new Intent(getActivity(), Contact_Us.class);
                startActivity(intent);

                break;
            case R.id.luckyNum:

                intent = new Intent(getActivity(), LuckyNum_Activity.class);
                startActivity(intent);
                break;

            case R.id.specialR:

                intent = new Intent(getActivity(), Web_Activity.class);
                bundle.putString("url", "http://lottery.example/bumper_results.php");
                bundle.putString("title", "স্পেশাল ও বাম্পার ফলাফল");
                intent.putExtras(bundle);
                startActivity(intent);
                break;

        }
    }
}
