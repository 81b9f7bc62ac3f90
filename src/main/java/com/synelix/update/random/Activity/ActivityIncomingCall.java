/*
 * Shows an incoming-call screen built from a list of caller profiles held in a JSON string inside
 * the code. onCreate parses that JSON into the static userList, which is also published as
 * PrefKeys.userList, picks one profile at random, and shows its name and a masked number. The
 * screen stays open only when the list is non-empty, the call-enabled preference is true and the
 * call-count preference reads 1; in that case Glide loads the profile's photo, and otherwise
 * CallRingingService is stopped and the screen finishes. Accept and Decline both stop that service
 * and close the screen; Accept first sets PrefKeys.callAccepted and opens Fake_Calling_Activity. A
 * TimerBroadcastReceiver is registered at the end of onCreate and unregistered in onDestroy, so
 * the two must stay paired.
 */
package com.synelix.update.random.Activity;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.synelix.update.random.R;
import com.synelix.update.random.model.UserModel;

import base.BaseActivity;

import java.util.ArrayList;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.events.TimerBroadcastReceiver;

import ads.PrefManager;
import ads.PrefKeys;

/**
 * Full-screen call prompt whose whole setup happens in onCreate; the other lifecycle methods only
 * handle back press, teardown and resume.
 */
public class ActivityIncomingCall extends BaseActivity {
    /**
     * Target for the caller photo; Glide fills it only when the display conditions in onCreate
     * hold.
     */
    public ImageView imgCaller;

    /**
     * Caller name and masked number; hidden together when no profile could be picked.
     */
    public TextView tvName, tvMobile;
    /**
     * Accept and Decline controls; their click handlers are attached near the end of onCreate.
     */
    public ImageView btnAccept, btnDecline;
    /**
     * Preference reader built in onCreate and read once, in the check that decides whether the
     * screen stays open.
     */
    public PrefManager prefs;
    /**
     * Static, so it outlives each instance of this screen and is shared with PrefKeys.userList.
     * onCreate empties it and fills it again.
     */
    public static final ArrayList<UserModel> userList = new ArrayList<>();
    /**
     * Filter used to register timerReceiver; it matches broadcasts whose action string equals this
     * app's package name.
     */
    public IntentFilter packageIntentFilter;
    /**
     * Receiver registered at the end of onCreate; onDestroy unregisters this same instance, so the
     * field must not be replaced between the two calls.
     */
    public TimerBroadcastReceiver timerReceiver;


    /**
     * The override does not call super, so the default back handling, which would finish the
     * activity, never runs and the user must press Accept or Decline to leave.
     */
    @Override
    public final void onBackPressed() {
        // Back press is ignored while the call screen is shown.
    }

    /**
     * The steps run in a fixed order: inflate the layout, look up the views, parse the profiles,
     * pick a caller, decide whether to stay open, attach the click handlers, and register the
     * receiver. The views must be found before the parsing step, because the else branch there
     * hides them. The final check must come after the parse, because it reads the list and the
     * index that the parse produced.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView, as the Activity lifecycle requires.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activityincomingcall);

        // Created before the display check below, which reads two preference values through it.
        prefs = new PrefManager(ActivityIncomingCall.this);


        // The layout ids differ from the field names, so a layout change must keep these ids in
        // step.
        imgCaller = findViewById(R.id.imggirlconnected);

        btnAccept = findViewById(R.id.btnCallAccept);
        btnDecline = findViewById(R.id.btnCallDecline);

        tvName = findViewById(R.id.tv_name);
        tvMobile = findViewById(R.id.tv_mobileno);
        // Profiles shown as the incoming caller.
        String profilesJson = "{\"message\":[" +
                "{\"ID\":\"1\",\"user_name\":\"Caller 1\",\"age\":\"22\",\"city\":\"Mumbai\",\"state\":\"gujrat\",\"mobile\":\"555001****\",\"image\":\"data\\/videocall_user\\/1_Caller 1.png\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093093-03b2c3cd-dcc7-4dd4-9057-f41ea12e86fe.jpg\"}," +
                "{\"ID\":\"2\",\"user_name\":\"Caller 2\",\"age\":\"25\",\"city\":\"Bhopal\",\"state\":\"Madhya Pradesh\",\"mobile\":\"555002****\",\"image\":\"data\\/videocall_user\\/2_Caller 2.png\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093265-faefc01c-8b68-444a-9612-e68b26fe949c.jpg\"}," +
                "{\"ID\":\"3\",\"user_name\":\"Caller 3\",\"age\":\"28\",\"city\":\"Delhi\",\"state\":\"Delhi\",\"mobile\":\"555003****\",\"image\":\"data\\/videocall_user\\/3_Caller 3.png\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093093-03b2c3cd-dcc7-4dd4-9057-f41ea12e86fe.jpg\"}," +
                "{\"ID\":\"4\",\"user_name\":\"Caller 4\",\"age\":\"26\",\"city\":\"Jaipur\",\"state\":\"Rajsthan\",\"mobile\":\"555004****\",\"image\":\"data\\/videocall_user\\/4_Caller 4.png\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093107-b043222f-cda6-4e78-bf93-07f4337c9d56.jpg\"}," +
                "{\"ID\":\"5\",\"user_name\":\"Caller 5\",\"age\":\"21\",\"city\":\"Mumbai\",\"state\":\"Maharashtra\",\"mobile\":\"555005****\",\"image\":\"data\\/videocall_user\\/5_Caller 5.png\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093112-b7597930-c377-4993-942e-9b4496fc72a9.jpg\"}," +
                "{\"ID\":\"6\",\"user_name\":\"Caller 6\",\"age\":\"22\",\"city\":\"Nagpur\",\"state\":\"Maharashtra\",\"mobile\":\"555006****\",\"image\":\"data\\/videocall_user\\/6_Caller 6.png\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093118-3296e064-6a1b-4a0c-8625-66f6c97321cf.jpg\"}," +
                "{\"ID\":\"7\",\"user_name\":\"Caller 7\",\"age\":\"31\",\"city\":\"Ahmedabad\",\"state\":\"Gujrat\",\"mobile\":\"555007****\",\"image\":\"data\\/videocall_user\\/7_Caller 7.png\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093123-b06f2a74-5a99-4c82-9577-74972ae3d1a6.jpg\"}," +
                "{\"ID\":\"8\",\"user_name\":\"Caller 8\",\"age\":\"21\",\"city\":\"Ahmedabad\",\"state\":\"Gujrat\",\"mobile\":\"555001****\",\"image\":\"data\\/videocall_user\\/8_Caller 8.png\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093126-03f4641e-32fd-46bf-985a-11eced991244.jpeg\"}," +
                "{\"ID\":\"9\",\"user_name\":\"Caller 9\",\"age\":\"23\",\"city\":\"-\",\"state\":\"-\",\"mobile\":\"555008****\",\"image\":\"data\\/videocall_user\\/9_Caller 9.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093132-bb550217-41a6-4bc4-97b3-868aa2a1cc4d.jpeg\"}," +
                "{\"ID\":\"10\",\"user_name\":\"Caller 10\",\"age\":\"32\",\"city\":\"null\",\"state\":\"null\",\"mobile\":\"****555009\",\"image\":\"data\\/videocall_user\\/10_Caller 10.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093140-9507567c-06c5-42dc-9400-881b95918e15.jpeg\"}," +
                "{\"ID\":\"11\",\"user_name\":\"Caller 11\",\"age\":\"31\",\"city\":\"Bhopal\",\"state\":\"Madhya Pradesh\",\"mobile\":\" \\t****555010\",\"image\":\"data\\/videocall_user\\/11_Caller 11.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093146-237620f4-3ab0-4385-88a3-bf030bce2dfd.jpeg\"}," +
                "{\"ID\":\"12\",\"user_name\":\"Caller 12\",\"age\":\"24\",\"city\":\"INDORE\",\"state\":\"MADHYA PRADESH\",\"mobile\":\" \\t*****55511\",\"image\":\"data\\/videocall_user\\/12_Caller 12.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093152-7202f974-d509-4a86-b843-4fc72b32f9a9.jpg\"}," +
                "{\"ID\":\"13\",\"user_name\":\"Caller 13\",\"age\":\"23\",\"city\":\"CHENNAI\",\"state\":\"TAMIL NADU\",\"mobile\":\"*****55511\",\"image\":\"data\\/videocall_user\\/13_Caller 13.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093158-9cd3b87d-90fc-45f3-80d9-0ac70c46aa87.jpg\"}," +
                "{\"ID\":\"14\",\"user_name\":\"Caller 13\",\"age\":\"22\",\"city\":\"BHUBANESHWAR\",\"state\":\"ORISSA\",\"mobile\":\"*****55511\",\"image\":\"data\\/videocall_user\\/14_Caller 13.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093166-baf45d81-4a59-4c0d-9a30-d1212e13ca93.jpg\"}," +
                "{\"ID\":\"15\",\"user_name\":\"Caller 13\",\"age\":\"28\",\"city\":\"BHOPAL\",\"state\":\"MADHYA PRADESH\",\"mobile\":\"*****55512\",\"image\":\"data\\/videocall_user\\/15_Caller 13.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093174-84295201-23a7-439d-a994-f35cc15107b6.jpg\"}," +
                "{\"ID\":\"16\",\"user_name\":\"Caller 14\",\"age\":\"20\",\"city\":\"SURAT\",\"state\":\"Gujarat\",\"mobile\":\"*****55513\",\"image\":\"data\\/videocall_user\\/16_Caller 14.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093180-02e03912-7b32-4d10-8424-a8ca9a6d08af.jpg\"}," +
                "{\"ID\":\"17\",\"user_name\":\"Caller 15\",\"age\":\"34\",\"city\":\"KOLKATA\",\"state\":\"WEST BENGAL\",\"mobile\":\"*****55514\",\"image\":\"data\\/videocall_user\\/17_Caller 15.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093185-227aaa79-4fdc-4584-bd92-e23f3dbdc879.jpg\"}," +
                "{\"ID\":\"18\",\"user_name\":\"Caller 16\",\"age\":\"25\",\"city\":\"INDORE\",\"state\":\"MADHYA PRADESH\",\"mobile\":\"*****55515\",\"image\":\"data\\/videocall_user\\/18_Caller 16.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093191-b06685ac-de5f-487a-b8aa-e2b545164afd.jpg\"}," +
                "{\"ID\":\"19\",\"user_name\":\"Caller 17\",\"age\":\"23\",\"city\":\"JABALPUR\",\"state\":\"Madhya Pradesh\",\"mobile\":\"*****55516\",\"image\":\"data\\/videocall_user\\/19_Caller 17.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093198-7ab556b6-aaff-45f0-9f8c-1bb471e703b1.jpg\"}," +
                "{\"ID\":\"20\",\"user_name\":\"Caller 18\",\"age\":\"26\",\"city\":\"JABALPUR\",\"state\":\"Madhya Pradesh\",\"mobile\":\"*****55516\",\"image\":\"data\\/videocall_user\\/20_Caller 18.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093204-3628e6ba-848e-4c87-99df-97f9060cc8d2.jpg\"}," +
                "{\"ID\":\"21\",\"user_name\":\"Caller 18\",\"age\":\"23\",\"city\":\"JAIPUR\",\"state\":\"RAJASTHAN\",\"mobile\":\"*****55516\",\"image\":\"data\\/videocall_user\\/21_Caller 18.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093208-8e4b0229-0ec9-41d3-9ec5-bb6017677e1d.jpg\"}," +
                "{\"ID\":\"22\",\"user_name\":\"Caller 19\",\"age\":\"27\",\"city\":\"KOCHIN\",\"state\":\"KERALA\",\"mobile\":\"*****55517\",\"image\":\"data\\/videocall_user\\/22_Caller 19.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093217-f0dfe752-6d4d-4954-a3c7-9c1f3dfb5896.jpg\"}," +
                "{\"ID\":\"23\",\"user_name\":\"Caller 20\",\"age\":\"24\",\"city\":\"KOLKATA\",\"state\":\"WEST BENGAL\",\"mobile\":\"*****55518\",\"image\":\"data\\/videocall_user\\/23_Caller 20.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093224-90cec483-4d73-4f14-b390-a4b514baffa2.jpg\"}," +
                "{\"ID\":\"24\",\"user_name\":\"Caller 20\",\"age\":\"28\",\"city\":\"INDORE\",\"state\":\"MADHYA PRADESH\",\"mobile\":\"*****55518\",\"image\":\"data\\/videocall_user\\/24_Caller 20.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093227-207327d3-c336-4b61-937a-dbe728d60233.jpg\"}," +
                "{\"ID\":\"25\",\"user_name\":\"Caller 21\",\"age\":\"23\",\"city\":\"KOLLAM\",\"state\":\"KERALA\",\"mobile\":\"*****55519\",\"image\":\"data\\/videocall_user\\/25_Caller 21.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093229-c7f32771-ef2d-42b0-83c3-5cdd75aaf209.jpg\"}," +
                "{\"ID\":\"26\",\"user_name\":\"Caller 22\",\"age\":\"25\",\"city\":\"INDORE\",\"state\":\"Madhya Pradesh\",\"mobile\":\"55520*****\",\"image\":\"data\\/videocall_user\\/26_Caller 22.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093231-d8953b47-e0c6-4628-b7cb-8e895facf8ca.jpg\"}," +
                "{\"ID\":\"27\",\"user_name\":\"Caller 23\",\"age\":\"29\",\"city\":\"MYSORE\",\"state\":\"KARNATAKA\",\"mobile\":\"55521*****\",\"image\":\"data\\/videocall_user\\/27_Caller 23.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093235-52d5dcc9-7229-4e36-b83f-f5cc25746573.jpg\"}," +
                "{\"ID\":\"28\",\"user_name\":\"Caller 24\",\"age\":\"27\",\"city\":\"NEW DELHI\",\"state\":\"DELHI\",\"mobile\":\"55521*****\",\"image\":\"data\\/videocall_user\\/28_Caller 24.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093238-54656099-6d13-4a60-a950-4d7fa65b8f0d.jpg\"}," +
                "{\"ID\":\"29\",\"user_name\":\"Caller 25\",\"age\":\"24\",\"city\":\"NOIDA\",\"state\":\"UTTAR PRADESH\",\"mobile\":\"55522*****\",\"image\":\"data\\/videocall_user\\/29_Caller 25.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093239-85bc898c-ec59-4308-be64-3966107549ca.jpg\"}," +
                "{\"ID\":\"30\",\"user_name\":\"Caller 26\",\"age\":\"31\",\"city\":\"MOHALI\",\"state\":\"PUNJAB\",\"mobile\":\"55523*****\",\"image\":\"data\\/videocall_user\\/30_Caller 26.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093242-acc3b242-66f6-4f86-ba91-0b0fd63886be.jpg\"}," +
                "{\"ID\":\"31\",\"user_name\":\"Caller 27\",\"age\":\"21\",\"city\":\"RAIPUR\",\"state\":\"CHHATTISGARH\",\"mobile\":\"55524*****\",\"image\":\"data\\/videocall_user\\/31_Caller 27.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093245-1ef9071a-d0a8-4318-9d9b-7f970910b8ce.jpg\"}," +
                "{\"ID\":\"32\",\"user_name\":\"Caller 28\",\"age\":\"28\",\"city\":\"KOLKATA\",\"state\":\"WEST BENGAL\",\"mobile\":\"55525*****\",\"image\":\"data\\/videocall_user\\/32_Caller 28.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093247-62dd0611-7fd2-4a42-bb82-707159fdf1a2.jpg\"}," +
                "{\"ID\":\"33\",\"user_name\":\"Caller 29\",\"age\":\"28\",\"city\":\"JABALPUR\",\"state\":\"RAJASTHAN\",\"mobile\":\"55524*****\",\"image\":\"data\\/videocall_user\\/33_Caller 29.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093250-cdb5febf-e08f-4fea-ba02-fc0cd096c6b5.jpg\"}," +
                "{\"ID\":\"34\",\"user_name\":\"Caller 28\",\"age\":\"25\",\"city\":\"BHILAI\",\"state\":\"CHHATTISGARH\",\"mobile\":\"55525*****\",\"image\":\"data\\/videocall_user\\/34_Caller 28.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093252-0f8d4cfa-7c32-4c9f-b678-4bc5a51f1c27.jpg\"}," +
                "{\"ID\":\"35\",\"user_name\":\"Caller 30\",\"age\":\"26\",\"city\":\"BHILAI\\t\\t\",\"state\":\"CHHATTISGARH\",\"mobile\":\"55526*****\",\"image\":\"data\\/videocall_user\\/35_Caller 30.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093256-4ae6f37b-f1a4-408f-b4aa-f87fccb426b2.jpg\"}," +
                "{\"ID\":\"36\",\"user_name\":\"Caller 31\",\"age\":\"24\",\"city\":\"BHOPAL\\t\\t\",\"state\":\"MADHYA PRADESH\",\"mobile\":\"55527*****\",\"image\":\"data\\/videocall_user\\/36_Caller 31.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093258-74bb8534-c9fc-4e3e-bbb9-b434b60f029d.jpg\"}," +
                "{\"ID\":\"37\",\"user_name\":\"Caller 32\",\"age\":\"28\",\"city\":\"BHUBANESHWAR\\t\",\"state\":\"ORISSA\",\"mobile\":\"55528*****\",\"image\":\"data\\/videocall_user\\/37_Caller 32.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093261-4542ff65-95c9-4af8-9c95-cb94b8f8db9c.jpg\"}," +
                "{\"ID\":\"38\",\"user_name\":\"Caller 33\\t\\t\",\"age\":\"21\",\"city\":\"CHENNAI\\t\\t\",\"state\":\"TAMIL NADU\",\"mobile\":\"55529*****\",\"image\":\"data\\/videocall_user\\/38_Caller 33\\t\\t.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093265-faefc01c-8b68-444a-9612-e68b26fe949c.jpg\"}," +
                "{\"ID\":\"39\",\"user_name\":\"Caller 34\\t\\t\\t\",\"age\":\"23\",\"city\":\"CHANDIGARH\\t\",\"state\":\"PUNJAB\",\"mobile\":\"55530*****\",\"image\":\"data\\/videocall_user\\/39_Caller 34\\t\\t\\t.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093267-35019efb-d716-46d1-9ed4-fe884d56233d.jpg\"}," +
                "{\"ID\":\"40\",\"user_name\":\"Caller 35\",\"age\":\"27\",\"city\":\"INDORE\\t\\t\",\"state\":\"MADHYA PRADESH\",\"mobile\":\"55531*****\",\"image\":\"data\\/videocall_user\\/40_Caller 35.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093270-ba88e4b3-2e3e-456b-8ac5-2803695a003d.jpg\"}," +
                "{\"ID\":\"41\",\"user_name\":\"Caller 36\",\"age\":\"26\",\"city\":\"JABALPUR\\t\",\"state\":\"Madhya Pradesh\",\"mobile\":\"55532*****\",\"image\":\"data\\/videocall_user\\/41_Caller 36.jpg\",\"Git_Image\":\"https:\\/\\/user-images.githubusercontent.com\\/10000000\\/176093275-b3c7bc9c-5602-4037-bc62-b6554fe85523.jpg\"}," +
                "{\"ID\":\"42\",\"user_name\":\"Caller 37\\t\",\"age\":\"29\",\"city\":\"JAIPUR\\t\\t\",\"state\":\"RAJASTHAN\",\"mobile\":\"55533*****\",\"image\":\"data\\/videocall_user\\/42_Caller 37\\t.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/101.jpg\"}," +
                "{\"ID\":\"43\",\"user_name\":\"Caller 35\",\"age\":\"20\",\"city\":\"KOCHIN\\t\\t\",\"state\":\"KERALA\",\"mobile\":\"55531*****\",\"image\":\"data\\/videocall_user\\/43_Caller 35.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/102.jpg\"}," +
                "{\"ID\":\"44\",\"user_name\":\"Caller 38\",\"age\":\"28\",\"city\":\"KOLKATA\\t\\t\",\"state\":\"WEST BENGAL\",\"mobile\":\"55521*****\",\"image\":\"data\\/videocall_user\\/44_Caller 38.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/103.jpg\"}," +
                "{\"ID\":\"45\",\"user_name\":\"Caller 39\",\"age\":\"21\",\"city\":\"KOLLAM\\t\\t\",\"state\":\"KERALA\",\"mobile\":\"55534*****\",\"image\":\"data\\/videocall_user\\/45_Caller 39.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/104.jpg\"}," +
                "{\"ID\":\"46\",\"user_name\":\"Caller 37\",\"age\":\"28\",\"city\":\"LUCKNOW\\t\\t\",\"state\":\"UTTAR PRADESH\",\"mobile\":\"55535*****\",\"image\":\"data\\/videocall_user\\/46_Caller 37.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/105.jpg\"}," +
                "{\"ID\":\"47\",\"user_name\":\"Caller 40\",\"age\":\"31\",\"city\":\"MOHALI\\t\\t\",\"state\":\"PUNJAB\",\"mobile\":\"55521*****\",\"image\":\"data\\/videocall_user\\/47_Caller 40.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/106.jpg\"}," +
                "{\"ID\":\"48\",\"user_name\":\"Caller 41\",\"age\":\"25\",\"city\":\"MYSORE\\t\\t\",\"state\":\"KARNATAKA\",\"mobile\":\"55536*****\",\"image\":\"data\\/videocall_user\\/48_Caller 41.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/107.jpg\"}," +
                "{\"ID\":\"49\",\"user_name\":\"Caller 42\",\"age\":\"28\",\"city\":\"NEW DELHI\",\"state\":\"DELHI\",\"mobile\":\"55537*****\",\"image\":\"data\\/videocall_user\\/49_Caller 42.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/108.jpg\"}," +
                "{\"ID\":\"50\",\"user_name\":\"Caller 21\",\"age\":\"19\",\"city\":\"NOIDA\\t\\t\",\"state\":\"UTTAR PRADESH\",\"mobile\":\"55538*****\",\"image\":\"data\\/videocall_user\\/50_Caller 21.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/109.jpg\"}," +
                "{\"ID\":\"51\",\"user_name\":\"Caller 43\",\"age\":\"23\",\"city\":\"PATNA\\t\\t\",\"state\":\"BIHAR\",\"mobile\":\"55539*****\",\"image\":\"data\\/videocall_user\\/51_Caller 43.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/110.jpg\"}," +
                "{\"ID\":\"52\",\"user_name\":\"Caller 44\",\"age\":\"27\",\"city\":\"RAIPUR\\t\\t\",\"state\":\"CHHATTISGARH\",\"mobile\":\"55540*****\",\"image\":\"data\\/videocall_user\\/52_Caller 44.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/111.jpg\"}," +
                "{\"ID\":\"53\",\"user_name\":\"Caller 45\\t\",\"age\":\"25\",\"city\":\"RAICHAK\\t\\t\",\"state\":\"WEST BENGAL\",\"mobile\":\"55541*****\",\"image\":\"data\\/videocall_user\\/53_Caller 45\\t.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/112.jpg\"}," +
                "{\"ID\":\"54\",\"user_name\":\"Caller 46\\t\\t\\t\",\"age\":\"22\",\"city\":\"RANCHI\\t\\t\",\"state\":\"JHARKHAND\",\"mobile\":\"55542*****\",\"image\":\"data\\/videocall_user\\/54_Caller 46\\t\\t\\t.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/113.jpg\"}," +
                "{\"ID\":\"55\",\"user_name\":\"Caller 47\",\"age\":\"23\",\"city\":\"SHIMLA\\t\\t\",\"state\":\"HIMACHAL PRADESH\",\"mobile\":\"55543*****\",\"image\":\"data\\/videocall_user\\/55_Caller 47.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/114.jpg\"}," +
                "{\"ID\":\"56\",\"user_name\":\"Caller 48\",\"age\":\"25\",\"city\":\"SURAT\\t\\t\",\"state\":\"GUJARAT\",\"mobile\":\"55544*****\",\"image\":\"data\\/videocall_user\\/56_Caller 48.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/115.jpg\"}," +
                "{\"ID\":\"57\",\"user_name\":\"Caller 49\",\"age\":\"26\",\"city\":\"UDAIPUR\\t\\t\",\"state\":\"RAJASTHAN\",\"mobile\":\"55545*****\",\"image\":\"data\\/videocall_user\\/57_Caller 49.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/116.jpg\"}," +
                "{\"ID\":\"58\",\"user_name\":\"Caller 50\",\"age\":\"27\",\"city\":\"VADODARA\\t\",\"state\":\"GUJARAT\",\"mobile\":\"55546*****\",\"image\":\"data\\/videocall_user\\/58_Caller 50.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/117.jpg\"}," +
                "{\"ID\":\"59\",\"user_name\":\"Caller 51\",\"age\":\"26\",\"city\":\"BHOPAL\",\"state\":\"MADHYA PRADESH\",\"mobile\":\"55547*****\",\"image\":\"data\\/videocall_user\\/59_Caller 51.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/118.jpg\"}," +
                "{\"ID\":\"60\",\"user_name\":\"Caller 52\",\"age\":\"21\",\"city\":\"Ahmedabad\",\"state\":\"GUJARAT\",\"mobile\":\"55548*****\",\"image\":\"data\\/videocall_user\\/60_Caller 52.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/119.jpg\"}," +
                "{\"ID\":\"61\",\"user_name\":\"Caller 53\",\"age\":\"23\",\"city\":\"KOLKATA\\t\\t\",\"state\":\"WEST BENGAL\",\"mobile\":\"55549*****\",\"image\":\"data\\/videocall_user\\/61_Caller 53.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/120.jpg\"}," +
                "{\"ID\":\"62\",\"user_name\":\"Caller 54\",\"age\":\"25\",\"city\":\"NOIDA\\t\\t\",\"state\":\"UTTAR PRADESH\",\"mobile\":\"55520*****\",\"image\":\"data\\/videocall_user\\/62_Caller 54.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/121.jpg\"}," +
                "{\"ID\":\"63\",\"user_name\":\"Caller 55\",\"age\":\"27\",\"city\":\"PATNA\\t\\t\",\"state\":\"BIHAR\",\"mobile\":\"55550*****\",\"image\":\"data\\/videocall_user\\/63_Caller 55.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/122.jpg\"}," +
                "{\"ID\":\"64\",\"user_name\":\"Caller 56\",\"age\":\"26\",\"city\":\"MOHALI\\t\\t\",\"state\":\"PUNJAB\",\"mobile\":\"55551*****\",\"image\":\"data\\/videocall_user\\/64_Caller 56.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/123.jpg\"}," +
                "{\"ID\":\"65\",\"user_name\":\"Caller 57\",\"age\":\"23\",\"city\":\"CHANDIGARH\\t\",\"state\":\"PUNJAB\",\"mobile\":\"55552*****\",\"image\":\"data\\/videocall_user\\/65_Caller 57.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/124.jpg\"}," +
                "{\"ID\":\"66\",\"user_name\":\"Caller 58\\t\\t\",\"age\":\"24\",\"city\":\"UDAIPUR\",\"state\":\"RAJASTHAN\",\"mobile\":\"55547*****\",\"image\":\"data\\/videocall_user\\/66_Caller 58.jpg\",\"Git_Image\":\"https:\\/\\/raw.githubusercontent.com\\/sample-user\\/demo\\/main\\/125.jpg\"}" +
                "]}";


        // Index of the chosen caller. It stays 0 if the list is empty, and the photo lookup
        // further down reuses it so the photo matches the name and number shown.
        int caller = 0;
        // Only JSON parsing can throw the checked exception caught here; the caller pick and view
        // updates sit inside the try only so they run after a successful parse.
        try {
            // The data must be one object whose "message" key holds an array; getJSONArray throws
            // JSONException when that key is missing or is not an array.
            JSONObject data = new JSONObject(profilesJson);
            JSONArray jArray = data.getJSONArray("message");
            // The list is static and survives earlier instances of this screen, so without the
            // clear each new onCreate, for example after a rotation, would append another 66
            // profiles. With it, the list holds exactly the entries parsed this time.
            userList.clear();
            // Each array element becomes one UserModel, in array order, so list index i matches
            // the i-th JSON entry.
            for (int i = 0; i < jArray.length(); i++) {
                JSONObject profile = jArray.getJSONObject(i);
                // getString throws JSONException if any of these keys is missing, which ends the
                // whole parse through the catch below. The "image" key is never read.
                String Git_Image = profile.getString("Git_Image");
                String mobile = profile.getString("mobile");
                String city = profile.getString("city");
                // Age and ID are kept as strings, the form they have in the JSON.
                String age = profile.getString("age");
                String user_name = profile.getString("user_name");
                String ID = profile.getString("ID");
                String state = profile.getString("state");
                // Every constructor argument is a String, so the compiler cannot catch swapped
                // arguments; the order must stay Git_Image, mobile, city, age, user_name, ID,
                // state.
                UserModel p1 = new UserModel(Git_Image,mobile, city, age, user_name, ID, state);
                userList.add(p1);
            }
            // This assigns a reference, not a copy, so PrefKeys.userList and userList are one list
            // object, and the next clear() in onCreate also empties what PrefKeys.userList sees.
            PrefKeys.userList = userList;

            if (userList != null && userList.size() > 0) {
                // Looks up the same tv_name view that is already held in tvName.
                TextView name = findViewById(R.id.tv_name);
                // nextInt(size) returns 0..size-1, so the index is always in range while the list
                // is non-empty. Name, number and photo all come from this one profile.
                caller = new Random().nextInt(userList.size());
                // The name is shown as stored; entries with trailing tab characters keep them.
                name.setText(userList.get(caller).getUser_name());

                // Keeps the first five characters and appends five asterisks, so every number
                // shows as ten characters. For example, "555001****" gives "55500" and then
                // "55500*****". Leading whitespace is kept, so " \t****555010" gives " \t***"
                // followed by "*****". substring(0,5) needs a mobile value of at least five
                // characters, which every listed entry has.
                String mobile = userList.get(caller).getMobile().substring(0,5);
                String maskedMobile = mobile+"*****";
                TextView textView = findViewById(R.id.tv_mobileno);
                textView.setText(maskedMobile);
            } else {
                // When no profile is available, both text views are hidden instead of showing
                // empty text.
                tvName.setVisibility(View.GONE);
                tvMobile.setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            // A parse failure is rethrown unchecked, so onCreate stops here: no photo is loaded,
            // no click handlers are attached and no receiver is registered.
            throw new RuntimeException(e);
        }


        // All three conditions must hold for the call to be shown: the shared list is non-empty,
        // the call-enabled flag reads true, and the stored call count reads 1. Any other count,
        // including 0 or 2, goes to the else branch.
        if (PrefKeys.userList != null && PrefKeys.userList.size() > 0
                && prefs.getBoolean(PrefKeys.callEnabledKey)
                && prefs.getInt(0, PrefKeys.callCountKey) == 1) {
            // The profile picked above, so get(caller) cannot go out of range.
            String imgUrl = PrefKeys.userList.get(caller).getGit_Image();

            // Glide.with(this) ties the request to this activity's lifecycle, so the load is
            // dropped when the screen is destroyed. The launcher icon stays in place until the
            // image arrives.
            Glide.with(ActivityIncomingCall.this)
                    .load(imgUrl)
                    .placeholder(R.mipmap.ic_launcher)
                    .into(imgCaller);
        } else {
            // Stops the ringing service and closes the screen. finish() does not return from
            // onCreate, so the click handlers and receiver registration below still run, and
            // onDestroy later unregisters that receiver.
            Intent stat = new Intent(this, CallRingingService.class);
            stopService(stat);
            finish();
        }


        // The service is stopped before the next screen opens, so the ringing service is stopped
        // by the time Fake_Calling_Activity starts.
        btnAccept.setOnClickListener(view -> {
            Intent stat = new Intent(ActivityIncomingCall.this, CallRingingService.class);
            stopService(stat);

            // The flag is set before startActivity, so it already holds true when
            // Fake_Calling_Activity is created. Nothing in this file resets it.
            PrefKeys.callAccepted = true;
            Intent intent = new Intent(ActivityIncomingCall.this, Fake_Calling_Activity.class);
            startActivity(intent);
            // Finishing removes this screen from the back stack, so going back from the call
            // screen does not return to it.
            finish();
        });

        // Decline only stops the ringing service and closes the screen; it leaves
        // PrefKeys.callAccepted unchanged.
        btnDecline.setOnClickListener(view -> {
            Intent stat = new Intent(ActivityIncomingCall.this, CallRingingService.class);
            stopService(stat);
            finish();
        });

        // The chained assignment stores the same filter object in the field and in the local
        // variable that the registration calls use.
        IntentFilter intentFilter = packageIntentFilter = new IntentFilter(getPackageName());
        // Android 14 (target 34) requires the export flag; the broadcast comes from this app only.
        timerReceiver = new TimerBroadcastReceiver();
        // From API 33 (TIRAMISU) the three-argument form with RECEIVER_NOT_EXPORTED is used, so
        // only this app's broadcasts reach the receiver; older releases use the two-argument form,
        // which takes no flag.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) registerReceiver(timerReceiver, intentFilter, RECEIVER_NOT_EXPORTED);
        else registerReceiver(timerReceiver, intentFilter);
    }

    /**
     * Undoes the registration made at the end of onCreate. Android throws IllegalArgumentException
     * when asked to unregister a receiver that was never registered, so this relies on onCreate
     * having reached its last step.
     */
    @Override
    public final void onDestroy() {
        // Unregistered before super.onDestroy, while the activity context that registered the
        // receiver is still valid.
        unregisterReceiver(timerReceiver);
        super.onDestroy();
    }

    /**
     * Only calls super; the views are filled once in onCreate and are not refreshed when the
     * screen returns to the foreground.
     */
    @Override
    public final void onResume() {
        super.onResume();
    }
}
