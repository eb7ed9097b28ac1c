/*
 * Shows the cutout made by EraserActivity over a backdrop drawable, lets the user recolour the
 * background behind it and soften the cutout's edges, then captures the composed layout for the
 * save screen. Screens share state through static fields: onCreate reads EraserActivity's bitmaps
 * and backgroundIndex, and openSaveScreen passes the rendered layout on through
 * EnhanceActivity.sourceBitmap. Edge softening is a chain. createEdgeMasks blurs the cutout's
 * alpha and derives shrunken and expanded masks, composeSmoothedMask clips the photo to both, and
 * erodeBitmap lays a border band from the cutout on top. The smoothing and colour panels share one
 * pair of slide animations. A side menu built in adsbanner leads to rating, sharing, a privacy
 * page and promotional dialogs, and an interstitial loaded in onCreate is shown when the save
 * screen opens.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BlurMaskFilter;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

public class FeatherActivity extends Activity implements View.OnClickListener {

    /**
     * Public and static, so it stays reachable after this activity is gone. onCreate assigns it
     * the same object as EraserActivity.resultBitmap.
     */
    public static Bitmap cutoutBitmap = null;
    private TextView txtShareApp;
    private TextView txtMoreApp;
    private TextView txtPrivacy;
    private TextView txtApp1;
    private TextView txtApp2;
    private TextView txtApp3;
    private TextView txtApp4;
    private TextView txtApp5;
    private TextView txtApp6;
    private TextView txtAccountName;
    private InterstitialAd interstitialAd;
    private Animation slideDownAnimation;
    private Animation slideUpAnimation;
    LinearLayout buttonsLayout;
    RelativeLayout colorLayout;
    /**
     * Display height in pixels less BitmapUtils.dpToPx(this, 105), set once in onCreate.
     */
    int availableHeight;
    ImageView mainImage;
    RelativeLayout imageBackgroundLayout;
    private RelativeLayout mainLayout;
    /**
     * Starts as the same object as EraserActivity.sourceBitmap. composeSmoothedMask replaces it
     * with a copy scaled to the cutout's size, so after the first smoothing pass it holds that
     * scaled copy.
     */
    private Bitmap photoBitmap;
    private SeekBar smoothSeekBar;
    RelativeLayout smoothLayout;
    ImageView transparentBgImage;
    /**
     * Width from DisplayMetrics.widthPixels. It is kept apart from AppConfig.screenWidth, which
     * adsbanner fills from Display.getSize.
     */
    int screenWidth;
    Typeface typeface;
    private ImageView menuImage;
    private View privacyLine;
    /**
     * Created in adsbanner. The menu branches of onClick and showPromoDialog call closeMenu on it.
     */
    AdHelper adHelper;
    private LinearLayout linRateApp;
    private LinearLayout linShareApp;
    private LinearLayout linMoreApp;
    private LinearLayout linPrivacy;
    private LinearLayout linApp1;
    private LinearLayout linApp2;
    private LinearLayout linApp3;
    private LinearLayout linApp4;
    private LinearLayout linApp5;
    private LinearLayout linApp6;
    private ImageView imgRateApp;
    private ImageView imgShareApp;
    private ImageView imgMoreApp;
    private ImageView imgPrivacy;
    private ImageView imgApp1;
    private ImageView imgApp2;
    private ImageView imgApp3;
    private ImageView imgApp4;
    private ImageView imgApp5;
    private ImageView imgApp6;
    private TextView txtRateApp;
    /**
     * The picker's initial colour.
     */
    int selectedColor = Color.WHITE;
    /**
     * Cleared by startSaving and set by openSaveScreen only when startActivity returns without
     * throwing.
     */
    boolean imageSaved = false;

    /**
     * Package-private and final. The interstitial appears over the save screen only if it has
     * already finished loading; otherwise nothing is shown and no new load starts here.
     */
    final void openSaveScreen() {
        // The layout is captured before the next screen starts, so EnhanceActivity.sourceBitmap
        // holds the composed image. Capture errors are outside the try and are not swallowed.
        EnhanceActivity.sourceBitmap = captureImageLayout();
        try {

            Intent i = new Intent(this, SaveImageActivity.class);
            startActivity(i);
            imageSaved = true;
            showInterstitial();

        } catch (Exception e) {

            e.printStackTrace();

        }

    }

    // Renders the image with its background layout into a bitmap
    private Bitmap captureImageLayout() {
        // The bitmap takes the layout's current measured size. Bitmap.createBitmap throws when
        // either side is zero, so this must run only after the layout has been laid out.
        Bitmap returnedBitmap = Bitmap.createBitmap(imageBackgroundLayout.getWidth(), imageBackgroundLayout.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(returnedBitmap);
        // draw paints the layout's background colour or drawable and then its children, including
        // the image, into the bitmap at the layout's own coordinates.
        imageBackgroundLayout.draw(canvas);

        return returnedBitmap;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        // The no-title feature must be requested before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_feather);
        // Loading starts before any view is looked up. showInterstitial later shows the ad only if
        // this load has completed.
        this.interstitialAd = new InterstitialAd(this);
        this.interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        this.interstitialAd.setAdListener(new FeatherAdCloseListener(this));
        loadInterstitial();
        this.transparentBgImage = (ImageView) findViewById(R.id.tbg_img);
        this.mainImage = (ImageView) findViewById(R.id.main_img);
        this.mainLayout = (RelativeLayout) findViewById(R.id.main_rel);
        this.buttonsLayout = (LinearLayout) findViewById(R.id.buttons_lay);
        this.smoothLayout = (RelativeLayout) findViewById(R.id.smooth_rel);
        this.colorLayout = (RelativeLayout) findViewById(R.id.color_rel);
        this.imageBackgroundLayout = (RelativeLayout) findViewById(R.id.main_img_bg_rel);
        try {
            // Both assignments copy references to EraserActivity's static fields. The bitmaps
            // themselves are not duplicated, so recycling them elsewhere affects this screen.
            this.photoBitmap = EraserActivity.sourceBitmap;
            cutoutBitmap = EraserActivity.resultBitmap;
        } catch (Exception e) {
            e.printStackTrace();
        }
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int height = metrics.heightPixels;
        this.screenWidth = metrics.widthPixels;
        // Stored for later sizing. The 105 dp is converted to pixels by BitmapUtils.dpToPx before
        // the subtraction.
        this.availableHeight = height - BitmapUtils.dpToPx(this, 105);
        // Maps backgroundIndex to a backdrop: 1 gives tbg and 2 through 6 give tbg1 through tbg5,
        // so index 4 gives tbg3. Any other value, including 0, keeps the default tbg.
        int backres = R.drawable.tbg;
        if (EraserActivity.backgroundIndex == 1) {
            backres = R.drawable.tbg;
        } else if (EraserActivity.backgroundIndex == 2) {
            backres = R.drawable.tbg1;
        } else if (EraserActivity.backgroundIndex == 3) {
            backres = R.drawable.tbg2;
        } else if (EraserActivity.backgroundIndex == 4) {
            backres = R.drawable.tbg3;
        }else if (EraserActivity.backgroundIndex == 5) {
            backres = R.drawable.tbg4;
        }else if (EraserActivity.backgroundIndex == 6) {
            backres = R.drawable.tbg5;
        }
        // View.post queues the runnable on the UI thread, so it runs after onCreate returns rather
        // than inside it, and it receives the chosen drawable id.
        this.mainLayout.post(new BackgroundSetupRunnable(this,backres));
        ((RelativeLayout) this.mainImage.getParent()).setOnTouchListener(new ImageTouchHandler().setRotationEnabled(true));
        this.smoothSeekBar = (SeekBar) findViewById(R.id.seekbar);
        // The smoothing bar starts at zero each time the screen is created, whatever was applied
        // before.
        this.smoothSeekBar.setProgress(0);
        this.smoothSeekBar.setOnSeekBarChangeListener(new FilterSeekBarListener(this));
        ((TextView) findViewById(R.id.headertext)).setTypeface(this.typeface);
        ((TextView) findViewById(R.id.txt_smooth)).setTypeface(this.typeface);
        findViewById(R.id.save_image_btn).startAnimation(AnimationUtils.loadAnimation(getApplicationContext(), R.anim.anim_blink));
        // Each animation is loaded once and reused by every showPanel or hidePanel call. Each call
        // replaces the listener on the shared object.
        this.slideUpAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.editor_bottom_up);
        this.slideDownAnimation = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.editor_bottom_down);
        // Any exception from adsbanner is dropped. The menu views and adHelper stay in whatever
        // state was reached before the throw.
        try {
            adsbanner();
        } catch (Exception e2) {
        }

    }

    @Override
    public void onBackPressed() {
        // An open panel consumes the back press instead of leaving the screen, and both panels can
        // be closed by one press.
        if (this.colorLayout.getVisibility() == View.VISIBLE || this.smoothLayout.getVisibility() == View.VISIBLE) {
            if (this.colorLayout.getVisibility() == View.VISIBLE) {
                hidePanel(this.colorLayout);
            }
            if (this.smoothLayout.getVisibility() == View.VISIBLE) {
                hidePanel(this.smoothLayout);
                return;
            }
            return;
        }
        super.onBackPressed();
    }

    /**
     * Builds the side menu through AdHelper and binds its entries: rate, share, more apps, privacy
     * and six promoted apps whose icons and titles come from AppConfig. Each entry's row, image
     * and text all route to onClick, so a tap anywhere on an entry reaches the same branch.
     */
    @SuppressLint({"NewApi"})
    private void adsbanner() {

        Display display = getWindowManager().getDefaultDisplay();

        Point size = new Point();
        display.getSize(size);
        // These fields receive the display size in pixels (x, then y), and showPromoDialog sizes
        // its layout from screenWidth.
        AppConfig.screenWidth = size.x;
        AppConfig.screenHeight = size.y;

        adHelper = new AdHelper(this);

        // The menu views are looked up only after setupMenu has been given the menu layout.
        adHelper.setupMenu(R.layout.k7531_39);
        this.menuImage = (ImageView) findViewById(R.id.Img_menu);
        this.menuImage.setOnClickListener(new MenuButtonListener(adHelper));
        this.linRateApp = (LinearLayout) findViewById(R.id.lin_rateapp);
        this.linShareApp = (LinearLayout) findViewById(R.id.lin_shareapp);
        this.linMoreApp = (LinearLayout) findViewById(R.id.lin_moreapp);
        this.linPrivacy = (LinearLayout) findViewById(R.id.lin_pp);
        this.privacyLine = findViewById(R.id.view_linepp);
        this.linApp1 = (LinearLayout) findViewById(R.id.lin_1);
        this.linApp2 = (LinearLayout) findViewById(R.id.lin_2);
        this.linApp3 = (LinearLayout) findViewById(R.id.lin_3);
        this.linApp4 = (LinearLayout) findViewById(R.id.lin_4);
        this.linApp5 = (LinearLayout) findViewById(R.id.lin_5);
        this.linApp6 = (LinearLayout) findViewById(R.id.lin_6);
        this.imgRateApp = (ImageView) findViewById(R.id.img_rateapp);
        this.imgMoreApp = (ImageView) findViewById(R.id.img_moreapp);
        this.imgPrivacy = (ImageView) findViewById(R.id.img_pp);
        this.imgShareApp = (ImageView) findViewById(R.id.img_shareapp);
        this.imgApp1 = (ImageView) findViewById(R.id.img_1);
        this.imgApp2 = (ImageView) findViewById(R.id.img_2);
        this.imgApp3 = (ImageView) findViewById(R.id.img_3);
        this.imgApp4 = (ImageView) findViewById(R.id.img_4);
        this.imgApp5 = (ImageView) findViewById(R.id.img_5);
        this.imgApp6 = (ImageView) findViewById(R.id.img_6);

        // The icons are set in the same order as the titles below and as the showPromoDialog
        // arguments in onClick, so row n opens the dialog for the app it displays.
        this.imgApp1.setImageResource(AppConfig.shapeMixerIcon);
        this.imgApp2.setImageResource(AppConfig.pipCameraIcon);
        this.imgApp3.setImageResource(AppConfig.tvRemoteIcon);
        this.imgApp4.setImageResource(AppConfig.cartoonIcon);
        this.imgApp5.setImageResource(AppConfig.screenMirrorIcon);
        this.imgApp6.setImageResource(AppConfig.flashlightIcon);
        this.txtMoreApp = (TextView) findViewById(R.id.txt_moreapp);
        this.txtPrivacy = (TextView) findViewById(R.id.txt_pp);
        this.txtShareApp = (TextView) findViewById(R.id.txt_shareapp);
        this.txtRateApp = (TextView) findViewById(R.id.txt_rateapp);
        this.txtApp1 = (TextView) findViewById(R.id.txt_1);
        this.txtApp2 = (TextView) findViewById(R.id.txt_2);
        this.txtApp3 = (TextView) findViewById(R.id.txt_3);
        this.txtApp4 = (TextView) findViewById(R.id.txt_4);
        this.txtApp5 = (TextView) findViewById(R.id.txt_5);
        this.txtApp6 = (TextView) findViewById(R.id.txt_6);
        this.txtAccountName = (TextView) findViewById(R.id.txtacoutname);
        this.txtAccountName.setText(AppConfig.defaultText);

        this.txtApp1.setText(AppConfig.shapeMixerTitle);
        this.txtApp2.setText(AppConfig.pipCameraTitle);
        this.txtApp3.setText(AppConfig.tvRemoteTitle);
        this.txtApp4.setText(AppConfig.cartoonTitle);
        this.txtApp5.setText(AppConfig.screenMirrorTitle);
        this.txtApp6.setText(AppConfig.flashlightTitle);
        this.linShareApp.setOnClickListener(this);
        this.linRateApp.setOnClickListener(this);
        this.linMoreApp.setOnClickListener(this);
        this.linPrivacy.setOnClickListener(this);
        this.linApp1.setOnClickListener(this);
        this.linApp2.setOnClickListener(this);
        this.linApp3.setOnClickListener(this);
        this.linApp4.setOnClickListener(this);
        this.linApp5.setOnClickListener(this);
        this.linApp6.setOnClickListener(this);

        this.imgRateApp.setOnClickListener(this);
        this.imgMoreApp.setOnClickListener(this);
        this.imgPrivacy.setOnClickListener(this);
        this.imgShareApp.setOnClickListener(this);

        this.imgApp1.setOnClickListener(this);
        this.imgApp2.setOnClickListener(this);
        this.imgApp3.setOnClickListener(this);
        this.imgApp4.setOnClickListener(this);
        this.imgApp5.setOnClickListener(this);
        this.imgApp6.setOnClickListener(this);

        this.txtMoreApp.setOnClickListener(this);
        this.txtPrivacy.setOnClickListener(this);
        this.txtShareApp.setOnClickListener(this);
        this.txtRateApp.setOnClickListener(this);

        this.txtApp1.setOnClickListener(this);
        this.txtApp2.setOnClickListener(this);
        this.txtApp3.setOnClickListener(this);
        this.txtApp4.setOnClickListener(this);
        this.txtApp5.setOnClickListener(this);
        this.txtApp6.setOnClickListener(this);

        // The privacy entry and its divider are forced visible, whatever their layout defaults
        // are.
        this.privacyLine.setVisibility(View.VISIBLE);
        this.linPrivacy.setVisibility(View.VISIBLE);
    }

    /**
     * A single handler for the editing controls and the menu. Ids are compared in sequence and
     * each id appears in only one branch, so one tap triggers at most one action.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.save_image_btn) {
            startSaving();
        } else if (v.getId() == R.id.smooth_lay) {
            showPanel(this.smoothLayout);
        } else if (v.getId() == R.id.color_lay) {
            showPanel(this.colorLayout);
        } else if (v.getId() == R.id.btn_seek_ok) {
            hidePanel(this.smoothLayout);
        } else if (v.getId() == R.id.btn_color_plate) {
            // The picker opens at the current selectedColor. The chosen colour is handed to
            // ColorPickListener, not applied here.
            new yuku.ambilwarna.AmbilWarnaDialog(this, this.selectedColor, new ColorPickListener(this)
            ).show();
        } else if (v.getId() == R.id.b1) {
            // Swatches b1 to b15 carry their colour as a tag string parsed by Color.parseColor,
            // which accepts forms such as "#RRGGBB" and throws IllegalArgumentException otherwise.
            // A tag of "#FF0000" gives 0xFFFF0000, which becomes the background and the picker's
            // next start colour.
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b2) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b3) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b4) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b5) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b6) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b7) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b8) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b9) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b10) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b11) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b12) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b13) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b14) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.b15) {
            this.selectedColor = Color.parseColor(v.getTag().toString());
            imageBackgroundLayout.setBackgroundColor(this.selectedColor);
        } else if (v.getId() == R.id.btn_color_ok) {
            hidePanel(this.colorLayout);
        } else if (v.getId() == R.id.lin_rateapp || v.getId() == R.id.img_rateapp || v.getId() == R.id.txt_rateapp) {
            // The menu closes first. If no app handles the market: URI, the resulting exception is
            // caught and the tap does nothing visible.
            this.adHelper.closeMenu();
            try {
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
            } catch (Exception e) {
            }
        } else if (v.getId() == R.id.lin_moreapp || v.getId() == R.id.img_moreapp || v.getId() == R.id.txt_moreapp) {
            this.adHelper.closeMenu();
            try {
                // A failure to resolve AppConfig.storeSearchUrl is swallowed the same way as in
                // the rate branch.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(AppConfig.storeSearchUrl)));
            } catch (Exception e2) {
            }
        } else if (v.getId() == R.id.lin_shareapp || v.getId() == R.id.img_shareapp || v.getId() == R.id.txt_shareapp) {
            this.adHelper.closeMenu();
            try {
                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                // The share text is the app name, ":-", a fixed message and a store link built
                // from getPackageName(), joined in that order.
                shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                shareIntent.setType("text/plain");
                shareIntent.putExtra(Intent.EXTRA_TEXT, new StringBuilder(String.valueOf(getResources().getString(R.string.app_name))).append(":-\n").append("Create your cool photo collage with this awesome app. Please download via below link. ").append("\n").append("https://play.google.com/store/apps/details?id=").append(getPackageName()).toString());
                startActivity(shareIntent);
            } catch (Exception e3) {
                // Unlike the rate and more-apps branches, a failure here tells the user with a
                // toast.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1 || v.getId() == R.id.txt_1) {
            // Each promoted-app branch passes true, so showPromoDialog closes the menu before the
            // dialog opens.
            showPromoDialog(AppConfig.shapeMixerTitle, AppConfig.shapeMixerDescription,
                    AppConfig.shapeMixerPackage, AppConfig.shapeMixerBanner, AppConfig.shapeMixerIcon, true);
        } else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2 || v.getId() == R.id.txt_2) {
            showPromoDialog(AppConfig.pipCameraTitle, AppConfig.pipCameraDescription,
                    AppConfig.pipCameraPackage, AppConfig.pipCameraBanner, AppConfig.pipCameraIcon, true);
        } else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3 || v.getId() == R.id.txt_3) {
            showPromoDialog(AppConfig.tvRemoteTitle, AppConfig.tvRemoteDescription,
                    AppConfig.tvRemotePackage, AppConfig.tvRemoteBanner, AppConfig.tvRemoteIcon, true);
        } else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4 || v.getId() == R.id.txt_4) {
            showPromoDialog(AppConfig.cartoonTitle, AppConfig.cartoonDescription,
                    AppConfig.cartoonPackage, AppConfig.cartoonBanner, AppConfig.cartoonIcon, true);
        } else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5 || v.getId() == R.id.txt_5) {
            showPromoDialog(AppConfig.screenMirrorTitle, AppConfig.screenMirrorDescription,
                    AppConfig.screenMirrorPackage, AppConfig.screenMirrorBanner, AppConfig.screenMirrorIcon, true);
        } else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6 || v.getId() == R.id.txt_6) {
            showPromoDialog(AppConfig.flashlightTitle, AppConfig.flashlightDescription,
                    AppConfig.flashlightPackage, AppConfig.flashlightBanner,AppConfig.flashlightIcon, true);
        } else if (v.getId() == R.id.lin_pp || v.getId() == R.id.img_pp || v.getId() == R.id.txt_pp) {
            // Without a network the menu stays open and only a toast appears. With one, the menu
            // closes and PrivacyActivity starts.
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                this.adHelper.closeMenu();
                startActivity(new Intent(this, PrivacyActivity.class));
                return;
            }
            Toast.makeText(getApplicationContext(), "Please check your internet connection !!!", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Shows a full-screen dialog promoting another app. str is the title, des the description,
     * header the banner drawable, icon the icon drawable, and packages is handed to
     * InstallClickListener. The menu closes only when showad is true.
     */
    private void showPromoDialog(String str, String des, String packages, int header, int icon, Boolean showad) {
        if (showad) {
            adHelper.closeMenu();
        }
        // The window background is made transparent. The no-title feature is requested before
        // setContentView, which is required for window features.
        final Dialog popup = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        popup.requestWindowFeature(Window.FEATURE_NO_TITLE);
        popup.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup.setContentView(R.layout.k7531_37);
        // Cancelable, so the back key also dismisses the dialog besides the top and bottom strips.
        popup.setCancelable(true);
        popup.show();
        RelativeLayout layout = (RelativeLayout) popup.findViewById(R.id.main);
        LinearLayout rtop = (LinearLayout) popup.findViewById(R.id.lintop);
        LinearLayout rbottom = (LinearLayout) popup.findViewById(R.id.linbottom);
        Button btninstall = (Button) popup.findViewById(R.id.btninstall);
        // The screen width stored in adsbanner is used here as the dialog height. On a 1080 px
        // wide display the banner gets 1080 * 55 / 100 = 594 px.
        layout.getLayoutParams().height = AppConfig.screenWidth;
        ImageView imgheader = (ImageView) popup.findViewById(R.id.imgbanner);
        ImageView imgicon = (ImageView) popup.findViewById(R.id.icons);
        TextView txttitel = (TextView) popup.findViewById(R.id.txt_appname);

        TextView txtdes = (TextView) popup.findViewById(R.id.txt_dis);
        imgheader.setImageResource(header);
        imgicon.setImageResource(icon);
        txttitel.setText(str);
        txtdes.setText(des);
        imgheader.getLayoutParams().height = (AppConfig.screenWidth * 55) / 100;
    // Both strips outside the content get the same dismiss behaviour, and only the install button
    // gets the package name.
    rbottom.setOnClickListener(new DismissDialogListener(this,popup));
    rtop.setOnClickListener(new DismissDialogListener(this,popup));
    btninstall.setOnClickListener(new InstallClickListener(this,popup,packages));
    }

    /**
     * Makes the panel visible before animating, so it slides up into view. The listener is set
     * after startAnimation on the shared animation object, replacing the previous one.
     */
    private void showPanel(RelativeLayout view) {
        view.setVisibility(View.VISIBLE);
        view.startAnimation(this.slideUpAnimation);
        this.slideUpAnimation.setAnimationListener(new HidePanelAnimationListener(this));
    }

    /**
     * Visibility is not changed here. Only the slide-down animation starts, with
     * PanelAnimationListener attached to the shared animation, and onBackPressed relies on
     * visibility to decide whether a panel is open.
     */
    private void hidePanel(RelativeLayout view) {
        view.startAnimation(this.slideDownAnimation);
        this.slideDownAnimation.setAnimationListener(new PanelAnimationListener(this));
    }

    /**
     * Resets imageSaved, then shows a spinner that cannot be cancelled while DismissingRunnable
     * runs on a new thread with the dialog. What happens next is decided by
     * FinishOnDismissListener.
     */
    private void startSaving() {
        this.imageSaved = false;
        final ProgressDialog ringProgressDialog = ProgressDialog.show(this, "", getString(R.string.processing_image), true);
        ringProgressDialog.setCancelable(false);
        new Thread(new DismissingRunnable(this,ringProgressDialog)).start();
        ringProgressDialog.setOnDismissListener(new FinishOnDismissListener(this));
    }

    /**
     * The one-element array is a mutable holder shared by the worker and the dismiss listener.
     * BitmapFilterRunnable can store its result there, and BitmapResultDismissListener reads the
     * same slot when the spinner is dismissed.
     */
    void processImageAsync(final Bitmap originalBitmap, final int size) {
        final ProgressDialog ringProgressDialog = ProgressDialog.show(this, "", getString(R.string.processing_image), true);
        ringProgressDialog.setCancelable(false);
        final Bitmap[] filteredBitmap = new Bitmap[1];
        new Thread(new BitmapFilterRunnable(this,filteredBitmap,originalBitmap,size,ringProgressDialog)).start();
        ringProgressDialog.setOnDismissListener(new BitmapResultDismissListener(this,filteredBitmap));
    }

    // Blends the photo into the blurred mask edges and draws the cutout border on top; null on failure
    final Bitmap composeSmoothedMask(Bitmap originalBitmap, int roundPx) {
        Bitmap bitmap;
        try {
            Bitmap erodedBitmap;

            // Scratch bitmap for the first pass, which holds the photo clipped to the expanded
            // mask.
            Bitmap Bms = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
            // Scaled without filtering to the cutout's exact size, so both bitmaps align pixel for
            // pixel at (0, 0). This reassigns the field.
            this.photoBitmap = Bitmap.createScaledBitmap(this.photoBitmap, originalBitmap.getWidth(), originalBitmap.getHeight(), false);
            // Index 0 holds the blurred mask shrunk inward and index 1 holds it expanded outward.
            Bitmap[] masks = createEdgeMasks(originalBitmap, roundPx);
            Canvas tempCanvas = new Canvas();
            tempCanvas.setBitmap(Bms);
            Paint tempPaint = new Paint();
            tempPaint.setAntiAlias(true);
            tempCanvas.drawBitmap(masks[1], 0, 0, tempPaint);
            // SRC_IN keeps the photo only where the mask is drawn, weighted by the mask's alpha,
            // so blurred mask edges fade the photo out gradually.
            tempPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            tempCanvas.drawBitmap(this.photoBitmap, 0, 0, tempPaint);
            bitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
            tempCanvas = new Canvas();
            tempCanvas.setBitmap(bitmap);
            tempPaint = new Paint();
            tempPaint.setAntiAlias(true);
            // The second pass clips that result again to the shrunk mask. Only photo pixels inside
            // both outlines survive, with the softer inner edge dominating.
            tempCanvas.drawBitmap(masks[0], 0, 0, tempPaint);
            tempPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
            tempCanvas.drawBitmap(Bms, 0, 0, tempPaint);
            // The border band is taken from EraserActivity.resultBitmap, not from originalBitmap.
            // It is drawn on top with no paint, so it is plain source-over.
            erodedBitmap = erodeBitmap(EraserActivity.resultBitmap, roundPx);
            if (erodedBitmap != null) {
                tempCanvas.drawBitmap(erodedBitmap, 0, 0, null);
            }
            // The two masks are freed here. The first-pass scratch bitmap is not recycled in this
            // method.
            masks[0].recycle();
            masks[1].recycle();
        } catch (Exception e) {
            e.printStackTrace();
            bitmap = null;
        } catch (OutOfMemoryError e2) {
            e2.printStackTrace();
            bitmap = null;
        }
        return bitmap;
    }

    /**
     * Copies the bitmap and then clears an inner rectangle with DST_OUT, keeping only a band 2 *
     * radius wide along each edge. For a 500x400 bitmap and radius 10, the inset is 20 and the
     * area from (20,20) to (480,380) is cleared.
     */
    public Bitmap erodeBitmap(Bitmap originalBitmap, int radius) {
        int scaledSize = radius * 2;
        Bitmap scaledBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());

        Canvas tempCanvas = new Canvas();
        tempCanvas.setBitmap(scaledBitmap);

        tempCanvas.drawBitmap(originalBitmap, 0, 0, null);
        Paint tempPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

        tempPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        tempCanvas.drawRect(scaledSize, scaledSize, originalBitmap.getWidth() - scaledSize, originalBitmap.getHeight() - scaledSize, tempPaint);
        tempPaint.setXfermode(null);
        return scaledBitmap;
    }

    public Bitmap[] createEdgeMasks(Bitmap originalBitmap, int roundPx) {
        // The result has originalBitmap's size and config, so it lines up with the photo in
        // composeSmoothedMask.
        Bitmap centerMask = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        // extractAlpha gives an alpha-only copy. Drawn with a Paint, it takes the paint's colour,
        // which defaults to opaque black, and only its alpha matters to the SRC_IN passes.
        Bitmap alphaBitmap = originalBitmap.extractAlpha();
        Canvas tempCanvas = new Canvas();
        tempCanvas.setBitmap(centerMask);
        Paint blurPaint = new Paint();
        blurPaint.setAntiAlias(true);
        // A NORMAL blur spreads each edge both inward and outward by about roundPx pixels, which
        // is what produces the feathered outline.
        blurPaint.setMaskFilter(new BlurMaskFilter(roundPx, BlurMaskFilter.Blur.NORMAL));
        tempCanvas.drawBitmap(alphaBitmap, 0.0f, 0.0f, blurPaint);
        return new Bitmap[]{shrinkBitmap(centerMask, roundPx), expandBitmap(centerMask, roundPx)};
    }

    /**
     * Scales the whole mask down by 2 * roundPx with filtering and centres it, so the outline
     * moves inward. The shift is roundPx at the bitmap's borders and shrinks toward the centre. A
     * 500x400 mask with roundPx 10 becomes 480x380 drawn at (10,10), and the width and height must
     * exceed 2 * roundPx or createScaledBitmap throws.
     */
    public Bitmap shrinkBitmap(Bitmap originalBitmap, int roundPx) {
        Bitmap tempBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, originalBitmap.getWidth() - (roundPx * 2), originalBitmap.getHeight() - (roundPx * 2), true);
        Canvas tempCanvas = new Canvas();
        tempCanvas.setBitmap(tempBitmap);
        tempCanvas.drawBitmap(scaledBitmap, roundPx, roundPx, null);
        return tempBitmap;
    }

    /**
     * The mirror of shrinkBitmap. A 500x400 mask with roundPx 10 is scaled to 520x420 and drawn at
     * (-10,-10), so 10 pixels are cropped from each side and the outline moves outward.
     */
    public Bitmap expandBitmap(Bitmap originalBitmap, int roundPx) {
        Bitmap tempBitmap = Bitmap.createBitmap(originalBitmap.getWidth(), originalBitmap.getHeight(), originalBitmap.getConfig());
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(originalBitmap, originalBitmap.getWidth() + (roundPx * 2), originalBitmap.getHeight() + (roundPx * 2), true);
        Canvas tempCanvas = new Canvas();
        tempCanvas.setBitmap(tempBitmap);
        tempCanvas.drawBitmap(scaledBitmap, -roundPx, -roundPx, null);
        return tempBitmap;
    }

    private void showInterstitial() {
        // Does nothing if the ad is missing or not yet loaded. No retry is scheduled here.
        if (this.interstitialAd != null && this.interstitialAd.isLoaded()) {
            this.interstitialAd.show();
        }
    }

    /**
     * Package-private and final. It requests a new ad only when none is loaded, so repeated calls
     * don't restart a finished load, and the request is tagged for child-directed treatment.
     */
    final void loadInterstitial() {
        if (!this.interstitialAd.isLoaded()) {
            AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).tagForChildDirectedTreatment(true).build();
            this.interstitialAd.loadAd(adRequest);
        }
    }

}
