/*
 * Shows the finished photo passed in as the "uri" string extra, and offers home, share, rate and
 * print-size actions plus a slide-out menu of promo tiles, rating, sharing and privacy entries.
 * onCreate sets the window to fullscreen, loads the banner ad and the remote WebView page, and
 * calls setupImageView and then setupMenu, each of which wires its views to this class's single
 * onClick. onClick tells the source apart by view ID and opens dialogs or intents; most of the
 * real work is handed to separate listener classes that receive this activity, the dialog and,
 * where needed, the image Uri. State flows through fields and static AppConfig values: onCreate
 * sizes the ratio dialog from the display, and setupMenu writes AppConfig.screenWidth, which
 * showPromoDialog later uses for its layout.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

/**
 * The activity is its own click listener, so every button, menu row, icon and label that registers
 * `this` ends up in the one onClick dispatcher.
 */
public class ShareImageActivity extends Activity implements View.OnClickListener {
    private ImageView previewImage;

    private LinearLayout rateAppLayout;
    private LinearLayout shareAppLayout;
    private LinearLayout moreAppLayout;
    private LinearLayout ppLayout;
    private View ppDivider;

    private LinearLayout tile1Layout;
    private LinearLayout tile2Layout;
    private LinearLayout tile3Layout;
    private LinearLayout tile4Layout;
    private LinearLayout tile5Layout;
    private LinearLayout tile6Layout;
    private ImageView rateAppIcon;
    private ImageView shareAppIcon;
    private ImageView moreAppIcon;
    private ImageView ppIcon;
    private ImageView tile1Icon;
    private ImageView tile2Icon;
    private ImageView tile3Icon;
    private ImageView tile4Icon;
    private ImageView tile5Icon;
    private ImageView tile6Icon;
    private TextView appNameText;
    private TextView rateAppText;
    private TextView shareAppText;
    private TextView moreAppText;
    private TextView ppTextView;
    private TextView tile1Text;
    private TextView tile2Text;
    private TextView tile3Text;
    private TextView tile4Text;
    private TextView tile5Text;
    private TextView tile6Text;
    /**
     * The 800x600 defaults are replaced in onCreate with 90% of the display size and are read only
     * by showRatioListDialog to size its window.
     */
    private int dialogHeight = 800, dialogWidth = 600;
    private WebView webView;
    /**
     * Filled by setupImageView from the intent extra and later handed to the print-size dialogs
     * when btn_more is tapped.
     */
    Uri imageUri = null;
    /**
     * Assigned only in setupMenu; the menu-entry branches of onClick and showPromoDialog call
     * closeMenu on it.
     */
    AdHelper menuHelper;
    private ImageView menuButton;
    /**
     * Private preferences file "MyPrefs"; onCreate reads its "shareimage" flag to decide whether
     * to show the tutorial.
     */
    SharedPreferences prefs;

    @Override
    @SuppressLint("SetJavaScriptEnabled")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, or Android throws;
        // this is why the title and fullscreen setup come first.
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_share_image);
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);

        // The ad request is sent whatever the connection state; the view is only collapsed with
        // GONE when there is no connected network, so it takes no space offline.
        AdView adView = (AdView) findViewById(R.id.adView);
        AdRequest adRequest = new AdRequest.Builder().build();
        adView.loadAd(adRequest);
        if (!isNetworkAvailable()) {
            adView.setVisibility(View.GONE);
        }
        setupImageView();
        // Example: a 1080x1920 display gives a ratio dialog of 972x1728, since each side is
        // multiplied by 0.9 and truncated to int.
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        dialogWidth = (int) (dm.widthPixels * 0.9);
        dialogHeight = (int) (dm.heightPixels * 0.9);

        // The tutorial appears whenever the "shareimage" preference is missing or false; this
        // activity only reads the flag.
        if (!prefs.getBoolean("shareimage", false)) {
            showTutorialDialog();
        }
        // Any exception during WebView setup is swallowed so the rest of onCreate still runs; this
        // block uses AppConfig's network check, not the local isNetworkAvailable.
        try {
            webView = (WebView) findViewById(R.id.webView);
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                webView.getSettings().setJavaScriptEnabled(true);
                webView.getSettings().setLoadWithOverviewMode(true);
                webView.getSettings().setUseWideViewPort(true);
                webView.getSettings().setDomStorageEnabled(true);
                // The page address is AppConfig.appStartUrl with the package name and ".html"
                // appended, so each app package gets its own page.
                webView.loadUrl(AppConfig.appStartUrl + getPackageName() + ".html");
                webView.setBackgroundColor(Color.TRANSPARENT);
                webView.setVisibility(View.VISIBLE);
            } else {
                // Offline, the WebView is collapsed by forcing its layout height to 0 instead of
                // changing its visibility.
                webView.getLayoutParams().height = 0;
            }

        } catch (Exception e) {
        }
        // If setupMenu throws, the error is ignored and the menu fields it would assign stay null,
        // including menuHelper and AppConfig's screen size.
        try {
            setupMenu();
        } catch (Exception mme) {
        }
    }

    /**
     * The tutorial dialog is not cancelable, so the back key and taps outside do not close it; the
     * "got it" button's listener is its only exit.
     */
    private void showTutorialDialog() {
        final Dialog dialog = new Dialog(ShareImageActivity.this, R.style.CustomDialogTheme);
        dialog.setCancelable(false);
        // The title feature is requested on the dialog window before setContentView, the same
        // ordering rule the activity follows.
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.tutorial_dialog);

        TextView header = (TextView) dialog.findViewById(R.id.text1);
        TextView foter = (TextView) dialog.findViewById(R.id.text2);
        Button nextBtn = (Button) dialog.findViewById(R.id.next);
        ImageView image = (ImageView) dialog.findViewById(R.id.image);
        image.setImageResource(R.drawable.tut_print);

        header.setText(getResources().getString(R.string.PrinttextHeader));
        foter.setText(getResources().getString(R.string.PrintFooter));
        nextBtn.setText(getResources().getString(R.string.gotit));

        // The image header is made square at the screen width, e.g. 1080x1080 on a 1080-pixel-wide
        // display.
        RelativeLayout dailogHeader = (RelativeLayout) dialog.findViewById(R.id.image_rel);
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        int screenWidth = dm.widthPixels;
        dailogHeader.getLayoutParams().width = screenWidth;
        dailogHeader.getLayoutParams().height = screenWidth;

        nextBtn.setOnClickListener(new TutorialNextListener(ShareImageActivity.this, dialog));
        // The animation style is set on the window attributes before show so it applies when the
        // dialog opens.
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        dialog.show();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    /**
     * Reads the "uri" extra as a string, parses it and shows it in the preview; the same Uri
     * object is kept in imageUri for the print-size dialogs.
     */
    public void setupImageView() {
        previewImage = (ImageView) this.findViewById(R.id.image);
        String imageUriParam = getIntent().getStringExtra("uri");
        imageUri = Uri.parse(imageUriParam);
        previewImage.setImageURI(imageUri);

        ImageView fb = (ImageView) findViewById(R.id.btn_flag);
        // The flag background comes from OrientationActivity's static selectedFlagId, so it shows
        // whatever that screen last stored.
        fb.setBackgroundResource(OrientationActivity.selectedFlagId);

        // These four buttons all route to onClick, which picks the action by their IDs.
        findViewById(R.id.btn_home).setOnClickListener(this);
        findViewById(R.id.btn_share).setOnClickListener(this);
        findViewById(R.id.btn_rate).setOnClickListener(this);
        findViewById(R.id.btn_more).setOnClickListener(this);
    }

    /**
     * Caches the display size in AppConfig, builds the menu helper and wires every menu row, icon
     * and label to onClick.
     */
    @SuppressLint("NewApi")
    private void setupMenu() {
        Display display = getWindowManager().getDefaultDisplay();
        Point pt = new Point();
        display.getSize(pt);
        // The display size in pixels goes into static AppConfig fields. screenWidth is later used
        // as the promo dialog height.
        AppConfig.screenWidth = pt.x;
        AppConfig.screenHeight = pt.y;

        menuHelper = new AdHelper(ShareImageActivity.this);
        menuHelper.setupMenu(R.layout.k7531_39);

        menuButton = (ImageView) findViewById(R.id.Img_menu);
        // The menu button is handled by its own ShareButtonListener instead of by onClick.
        menuButton.setOnClickListener(new ShareButtonListener(ShareImageActivity.this));

        rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
        shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
        moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
        ppLayout = (LinearLayout) findViewById(R.id.lin_pp);
        ppDivider = findViewById(R.id.view_linepp);

        tile1Layout = (LinearLayout) findViewById(R.id.lin_1);
        tile2Layout = (LinearLayout) findViewById(R.id.lin_2);
        tile3Layout = (LinearLayout) findViewById(R.id.lin_3);
        tile4Layout = (LinearLayout) findViewById(R.id.lin_4);
        tile5Layout = (LinearLayout) findViewById(R.id.lin_5);
        tile6Layout = (LinearLayout) findViewById(R.id.lin_6);

        rateAppIcon = (ImageView) findViewById(R.id.img_rateapp);
        moreAppIcon = (ImageView) findViewById(R.id.img_moreapp);
        ppIcon = (ImageView) findViewById(R.id.img_pp);
        shareAppIcon = (ImageView) findViewById(R.id.img_shareapp);
        tile1Icon = (ImageView) findViewById(R.id.img_1);
        tile2Icon = (ImageView) findViewById(R.id.img_2);
        tile3Icon = (ImageView) findViewById(R.id.img_3);
        tile4Icon = (ImageView) findViewById(R.id.img_4);
        tile5Icon = (ImageView) findViewById(R.id.img_5);
        tile6Icon = (ImageView) findViewById(R.id.img_6);

        // Tile N's icon and title come from the same AppConfig group that the matching onClick
        // branch passes to showPromoDialog, so the two lists must stay in step.
        tile1Icon.setImageResource(AppConfig.shapeMixerIcon);
        tile2Icon.setImageResource(AppConfig.pipCameraIcon);
        tile3Icon.setImageResource(AppConfig.tvRemoteIcon);
        tile4Icon.setImageResource(AppConfig.cartoonIcon);
        tile5Icon.setImageResource(AppConfig.screenMirrorIcon);
        tile6Icon.setImageResource(AppConfig.flashlightIcon);

        moreAppText = (TextView) findViewById(R.id.txt_moreapp);
        ppTextView = (TextView) findViewById(R.id.txt_pp);
        shareAppText = (TextView) findViewById(R.id.txt_shareapp);
        rateAppText = (TextView) findViewById(R.id.txt_rateapp);

        tile1Text = (TextView) findViewById(R.id.txt_1);
        tile2Text = (TextView) findViewById(R.id.txt_2);
        tile3Text = (TextView) findViewById(R.id.txt_3);
        tile4Text = (TextView) findViewById(R.id.txt_4);
        tile5Text = (TextView) findViewById(R.id.txt_5);
        tile6Text = (TextView) findViewById(R.id.txt_6);
        appNameText = (TextView) findViewById(R.id.txtacoutname);

        appNameText.setText(AppConfig.defaultText);
        tile1Text.setText(AppConfig.shapeMixerTitle);
        tile2Text.setText(AppConfig.pipCameraTitle);
        tile3Text.setText(AppConfig.tvRemoteTitle);
        tile4Text.setText(AppConfig.cartoonTitle);
        tile5Text.setText(AppConfig.screenMirrorTitle);
        tile6Text.setText(AppConfig.flashlightTitle);

        // Each menu entry registers its layout, icon and text separately, and onClick accepts any
        // of the three IDs, so a tap anywhere on an entry gives the same action.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        ppLayout.setOnClickListener(this);

        tile1Layout.setOnClickListener(this);
        tile2Layout.setOnClickListener(this);
        tile3Layout.setOnClickListener(this);
        tile4Layout.setOnClickListener(this);
        tile5Layout.setOnClickListener(this);
        tile6Layout.setOnClickListener(this);

        rateAppIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        ppIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);
        tile1Icon.setOnClickListener(this);
        tile2Icon.setOnClickListener(this);
        tile3Icon.setOnClickListener(this);
        tile4Icon.setOnClickListener(this);
        tile5Icon.setOnClickListener(this);
        tile6Icon.setOnClickListener(this);

        moreAppText.setOnClickListener(this);
        ppTextView.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        tile1Text.setOnClickListener(this);
        tile2Text.setOnClickListener(this);
        tile3Text.setOnClickListener(this);
        tile4Text.setOnClickListener(this);
        tile5Text.setOnClickListener(this);
        tile6Text.setOnClickListener(this);

        // Both the privacy-policy row and its divider line are forced visible here, whatever the
        // layout declares.
        ppDivider.setVisibility(View.VISIBLE);
        ppLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Dispatches on the clicked view's ID through one if-else chain; each entry's layout, icon and
     * text IDs share a branch.
     */
    @Override
    public void onClick(View v) {

        if (v.getId() == R.id.tutorial) {
            showTutorialDialog();

        } else if (v.getId() == R.id.btn_rate) {
            // Builds the rate prompt with the device-default dialog theme; the message joins two
            // string resources with a blank line between them.
            AlertDialog alert = new AlertDialog.Builder(this, android.R.style.Theme_DeviceDefault_Dialog).create();
            alert.setTitle(getResources().getString(R.string.rate_us));
            alert.setIcon(R.drawable.appicon);
            alert.setMessage(getResources().getString(R.string.rate_msg) + "\n\n" + getResources().getString(R.string.rate_msg1));
            alert.setButton(getResources().getString(R.string.yes1), new RateYesListener(ShareImageActivity.this));
            alert.setButton2(getResources().getString(R.string.no1), new ShareCancelDialogListener(ShareImageActivity.this));
            alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
            alert.show();

        } else if (v.getId() == R.id.btn_more) {
            // btn_more opens the print-size list for the current image rather than a store page.
            showRatioListDialog(imageUri);

        } else if (v.getId() == R.id.btn_share) {
            // The progress dialog cannot be cancelled by the user; the sharing work runs on a new
            // background thread, and ShareImageTask receives the dialog.
            ProgressDialog pd = ProgressDialog.show(this, "", getString(R.string.plzwait), true);
            pd.setCancelable(false);
            new Thread(new ShareImageTask(ShareImageActivity.this, pd)).start();

        } else if (v.getId() == R.id.btn_home) {
            // CLEAR_TOP with SINGLE_TOP removes every activity above an existing MainActivity and
            // hands the intent to that instance instead of creating a new one; finish() then
            // closes this screen.
            Intent home = new Intent(getApplicationContext(), MainActivity.class);
            home.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            home.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(home);
            finish();

        } else if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp || v.getId() == R.id.txt_rateapp) {
            menuHelper.closeMenu();
            try {
                // A market: URI opens the store page for this package; if no app can handle it,
                // the exception is ignored and nothing happens.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
            }

        } else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp || v.getId() == R.id.txt_moreapp) {
            menuHelper.closeMenu();
            try {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.storeSearchUrl));
                startActivity(intent);
            } catch (Exception e) {

            }

        } else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp || v.getId() == R.id.txt_shareapp) {
            menuHelper.closeMenu();
            try {
                // NEW_TASK is set on the send intent; the text is the app name, a fixed message
                // and a store link built from the package name.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources().getString(R.string.app_name) + ":-\n" + "Create your cool photo collage with this awesome app. Please download via below link. " + "\n" + "https://play.google.com/store/apps/details?id="
                        + getPackageName());
                startActivity(sharingIntent);
            } catch (Exception e) {
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }

        } else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1 || v.getId() == R.id.txt_1) {
            // Each tile opens the promo dialog with its AppConfig title, description, package,
            // banner and icon; passing true makes showPromoDialog close the menu first.
            showPromoDialog(AppConfig.shapeMixerTitle, AppConfig.shapeMixerDescription, AppConfig.shapeMixerPackage, AppConfig.shapeMixerBanner, AppConfig.shapeMixerIcon, true);
        } else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2 || v.getId() == R.id.txt_2) {
            showPromoDialog(AppConfig.pipCameraTitle, AppConfig.pipCameraDescription, AppConfig.pipCameraPackage, AppConfig.pipCameraBanner, AppConfig.pipCameraIcon, true);
        } else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3 || v.getId() == R.id.txt_3) {
            showPromoDialog(AppConfig.tvRemoteTitle, AppConfig.tvRemoteDescription, AppConfig.tvRemotePackage, AppConfig.tvRemoteBanner, AppConfig.tvRemoteIcon, true);
        } else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4 || v.getId() == R.id.txt_4) {
            showPromoDialog(AppConfig.cartoonTitle, AppConfig.cartoonDescription, AppConfig.cartoonPackage, AppConfig.cartoonBanner, AppConfig.cartoonIcon, true);
        } else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5 || v.getId() == R.id.txt_5) {
            showPromoDialog(AppConfig.screenMirrorTitle, AppConfig.screenMirrorDescription, AppConfig.screenMirrorPackage, AppConfig.screenMirrorBanner, AppConfig.screenMirrorIcon, true);
        } else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6 || v.getId() == R.id.txt_6) {
            showPromoDialog(AppConfig.flashlightTitle, AppConfig.flashlightDescription, AppConfig.flashlightPackage, AppConfig.flashlightBanner, AppConfig.flashlightIcon, true);

        } else if (v.getId() == R.id.lin_pp || v.getId() == R.id.img_pp || v.getId() == R.id.txt_pp) {
            // The privacy screen opens only when AppConfig reports a network; otherwise a toast is
            // shown and the menu stays open.
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                menuHelper.closeMenu();
                Intent privacyPolicy = new Intent(ShareImageActivity.this, PrivacyActivity.class);
                startActivity(privacyPolicy);
            } else {
                Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Shows a full-screen promo card for one app; the Boolean is unboxed, and every shown caller
     * passes true, which closes the menu before the dialog opens.
     */
    private void showPromoDialog(final String title, final String description, final String apppackage, final int banner, final int icon, Boolean isfromimagepage) {
        if (isfromimagepage) {
            menuHelper.closeMenu();
        }
        // A full-screen theme with a transparent window background, so only the layout's own views
        // are drawn.
        final Dialog dialog = new Dialog(ShareImageActivity.this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        dialog.setContentView(R.layout.k7531_37);
        dialog.setCancelable(true);
        // The dialog is shown before its views are resized; the layout-param changes below are
        // applied on the next layout pass.
        dialog.show();

        RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
        LinearLayout lintop = (LinearLayout) dialog.findViewById(R.id.lintop);
        LinearLayout linbottom = (LinearLayout) dialog.findViewById(R.id.linbottom);
        Button installButton = (Button) dialog.findViewById(R.id.btninstall);
        // The card height is set from AppConfig.screenWidth, which setupMenu stores; e.g. on a
        // 1080-pixel-wide display the card is 1080 tall and the banner is 1080*55/100 = 594.
        main.getLayoutParams().height = AppConfig.screenWidth;
        ImageView bannerImg = (ImageView) dialog.findViewById(R.id.imgbanner);
        ImageView iconImg = (ImageView) dialog.findViewById(R.id.icons);
        TextView txtTitle = (TextView) dialog.findViewById(R.id.txt_appname);
        TextView txtDesc = (TextView) dialog.findViewById(R.id.txt_dis);
        bannerImg.setImageResource(banner);
        iconImg.setImageResource(icon);
        txtTitle.setText(title);
        txtDesc.setText(description);
        bannerImg.getLayoutParams().height = AppConfig.screenWidth * 55 / 100;
        // The top area, bottom area and install button each get their own listener holding this
        // dialog; only the install listener also gets the package name.
        linbottom.setOnClickListener(new ShareProgressDismissListener(ShareImageActivity.this, dialog));
        lintop.setOnClickListener(new ShareAlertDismissListener(ShareImageActivity.this, dialog));
        installButton.setOnClickListener(new InstallClickListener(ShareImageActivity.this, dialog, apppackage));
    }

    /**
     * Lists the print sizes from CountryData.getRatios in a dialog sized to 90% of the screen
     * using the dialogWidth and dialogHeight values computed in onCreate.
     */
    private void showRatioListDialog(final Uri imageFile) {
        final Dialog dialog = new Dialog(ShareImageActivity.this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.pages_ratio_dialog);

        ListView listView = (ListView) dialog.findViewById(R.id.listview);
        RatioListAdapter ratioAdapter = new RatioListAdapter(ShareImageActivity.this, CountryData.getRatios(ShareImageActivity.this));
        listView.setAdapter(ratioAdapter);
        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        // Width and height are written into the window attributes before show, so the dialog opens
        // at that size.
        dialog.getWindow().getAttributes().width = dialogWidth;
        dialog.getWindow().getAttributes().height = dialogHeight;
        dialog.show();
        // The item listener gets the adapter so it can read the tapped ratio; the footer and done
        // listeners get the image Uri along with the dialog.
        listView.setOnItemClickListener(new PrintSizeSelectListener(ShareImageActivity.this, dialog, imageFile, ratioAdapter));
        dialog.findViewById(R.id.footer).setOnClickListener(new ShareUriClickListener(ShareImageActivity.this, dialog, imageFile));
        dialog.findViewById(R.id.done).setOnClickListener(new ShareUriDismissListener(ShareImageActivity.this, dialog, imageFile));

    }

    /**
     * Asks for a custom width, height and unit; ShareCustomRatioOkListener receives both fields,
     * the spinner, the dialog and the image Uri to act on the input.
     */
    public void showCustomRatioDialog(Uri imageFile) {
        final Dialog dialog = new Dialog(ShareImageActivity.this);
        dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.custom_ratio_dialog);

        final EditText widthText = (EditText) dialog.findViewById(R.id.dimen_width);
        final EditText heightText = (EditText) dialog.findViewById(R.id.dimen_height);
        final Spinner unitSpinner = (Spinner) dialog.findViewById(R.id.unit_spinner);
        // Units are listed as pixels, millimetres, centimetres and inches, in that order, so the
        // spinner's position index follows that sequence.
        ArrayAdapter<String> unitAdapter = new ArrayAdapter(ShareImageActivity.this, R.layout.unit_list_item, new String[]{getResources().getString(R.string.pixels),
                getResources().getString(R.string.milli), getResources().getString(R.string.centi), getResources().getString(R.string.inch)});
        unitAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        unitSpinner.setAdapter(unitAdapter);
        Button okButton = (Button) dialog.findViewById(R.id.button_ok);
        okButton.setOnClickListener(new ShareCustomRatioOkListener(ShareImageActivity.this, widthText, heightText, unitSpinner, dialog, imageFile));
        Button cancelButton = (Button) dialog.findViewById(R.id.button_cancel);
        cancelButton.setOnClickListener(new ShareDialogDismissListener(ShareImageActivity.this, dialog));

        dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        dialog.show();
    }

    /**
     * Converts at 25.4 mm per inch and truncates toward zero, e.g. 2 inches gives 50.8, returned
     * as 50.
     */
    int inchToMm(float inch) {
        return (int) (inch * 25.4);
    }

    /**
     * Multiplies by 10 and truncates, e.g. 3.5 cm gives 35 and 0.25 cm gives 2.5, returned as 2.
     */
    int cmToMm(float cm) {
        return (int) (cm * 10f);
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, so the null check comes
     * before isConnected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager conn = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = conn.getActiveNetworkInfo();
        return netInfo != null && netInfo.isConnected();
    }
}
