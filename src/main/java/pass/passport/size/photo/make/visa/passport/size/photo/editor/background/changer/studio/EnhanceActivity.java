/*
 * Runs the photo enhancement screen. It takes the bitmap in CropPhotoActivity.croppedBitmap and
 * shows it in a GPUImageView and in a plain ImageView. Picking a tool builds a GPUImage filter
 * through FilterFactory, tunes it with a FilterAdjuster and slides a seek bar panel up. The ok and
 * cancel buttons slide the panel back down, and ok first runs EnhanceProcessTask on a worker
 * thread behind a progress dialog. The eraser screen returns a replacement bitmap under request
 * code 223, and a side menu built by AdHelper feeds rate, share, more-apps, privacy and six
 * promotional entries into the same onClick.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import jp.co.cyberagent.android.gpuimage.GPUImageView;
import jp.co.cyberagent.android.gpuimage.filter.GPUImageFilter;

/**
 * Implements OnClickListener so that every menu view registered in setupMenu, and any other view
 * whose clicks reach onClick, is handled by one id-based dispatch.
 */
public class EnhanceActivity extends Activity implements View.OnClickListener {
    Animation blinkAnimation;
    /**
     * Static, so it is not tied to one instance; onCreate sets it from the crop screen, and an OK
     * result from the eraser replaces it.
     */
    public static Bitmap sourceBitmap;
    HorizontalScrollView toolScroll;
    /**
     * Renders sourceBitmap through whatever filter applyFilter last installed; photoView receives
     * the same bitmap without a GPU filter.
     */
    GPUImageView gpuImageView;
    /**
     * Replaced on every tool pick, so only one adjustment filter is installed on the GPU view at a
     * time.
     */
    private GPUImageFilter currentFilter;
    /**
     * Rebuilt in applyFilter around each new filter, so it always wraps currentFilter rather than
     * an earlier one.
     */
    FilterAdjuster filterAdjuster;
    ImageView photoView, flagImage;
    ImageButton okButton;
    RelativeLayout seekBarLayout, buttonsLayout;
    TextView headerText;
    private RelativeLayout contentLayout;
    Button doneButton;
    SeekBar seekBar;
    private Animation bottomUpAnimation, bottomDownAnimation;
    SharedPreferences prefs;
    /**
     * Each level starts at 50 and is passed to showSeekBar for its tool; nothing in this class
     * assigns them afterwards.
     */
    private int brightnessLevel = 50, contrastLevel = 50, exposureLevel = 50,
            saturationLevel = 50, sharpnessLevel = 50, whiteBalanceLevel = 50;

    // ---------------Promotional Application---------------
    private View separatorView;
    /**
     * Opens the side menu through the listener created in setupMenu.
     */
    private ImageView menuButton;
    /**
     * Owns the side menu; onClick calls closeMenu on it before leaving for another screen or
     * opening a promotional dialog.
     */
    AdHelper dialogHelper;
    private LinearLayout rateAppLayout, shareAppLayout, moreAppLayout,
            privacyLayout, option1Layout, option2Layout, option3Layout,
            option4Layout, option5Layout, option6Layout;
    private ImageView rateAppIcon, shareAppIcon, moreAppIcon, privacyIcon,
            option1Icon, option2Icon, option3Icon, option4Icon, option5Icon,
            option6Icon;
    private TextView moreAppText, privacyText, shareAppText, rateAppText, option1Text,
            option2Text, option3Text, option4Text, option5Text, option6Text,
            accountText;
    /**
     * Created in onCreate before loadAd runs, because loadAd calls isLoaded on it without a null
     * check.
     */
    private InterstitialAd interstitialAd;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView, or Android throws, so these two
        // calls come first.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        setContentView(R.layout.activity_enhance);

        // The ad is created and its request is started before any views are bound, so it can load
        // while the user edits.
        interstitialAd = new InterstitialAd(this);
        interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
        interstitialAd.setAdListener(new EnhanceInterstitialListener(this));
        loadAd();
        // Private preferences file; its "enhance" flag decides below whether the tutorial is
        // shown.
        prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
        // Must already hold a bitmap, because showImage reads its width and height at once.
        sourceBitmap = CropPhotoActivity.croppedBitmap;

        headerText = (TextView) findViewById(R.id.headertext);
        gpuImageView = (GPUImageView) findViewById(R.id.gpuimage);
        photoView = (ImageView) findViewById(R.id.imageView);
        flagImage = (ImageView) findViewById(R.id.btn_flag);
        okButton = (ImageButton) findViewById(R.id.btn_ok);
        doneButton = (Button) findViewById(R.id.done);
        seekBar = (SeekBar) findViewById(R.id.seekbar);
        contentLayout = (RelativeLayout) findViewById(R.id.rel);
        seekBarLayout = (RelativeLayout) findViewById(R.id.seekbar_lay);
        buttonsLayout = (RelativeLayout) findViewById(R.id.buttons_lay);

        // The flag view's background comes from the resource id stored statically by
        // OrientationActivity.
        flagImage.setBackgroundResource(OrientationActivity.selectedFlagId);
        showImage(sourceBitmap);
        toolScroll = (HorizontalScrollView) findViewById(
                R.id.horizontalscrollview);
        // Posting with a 500 ms delay on the scroll view's queue runs EnhanceStartAnimationTask
        // after the first layout, not during onCreate.
        toolScroll.postDelayed(new EnhanceStartAnimationTask(this), 500);

        blinkAnimation = AnimationUtils.loadAnimation(this.getApplicationContext(),
                R.anim.anim_blink);
        // Looks up the same done view as doneButton again; a Button is a TextView, so the cast
        // holds and the blink animation runs on it.
        TextView tv = (TextView) findViewById(R.id.done);
        tv.startAnimation(blinkAnimation);
        // ---------------Load Animations-----------------------
        bottomUpAnimation = AnimationUtils.loadAnimation(
                this.getApplicationContext(), R.anim.editor_bottom_up);
        bottomDownAnimation = AnimationUtils.loadAnimation(
                this.getApplicationContext(), R.anim.editor_bottom_down);

        // This class never writes the flag, so unless other code sets it the tutorial opens every
        // time the screen is created.
        if ((!prefs.getBoolean("enhance", false))) {
            showTutorial();
        }
        // Any exception while building the menu is swallowed, so a failure there leaves the editor
        // usable without the menu.
        try {
            setupMenu();
        } catch (Exception e) {
        }

    }


    // ---------------Display Tutorial-----------------------
    private void showTutorial() {
        // Not cancellable, so back or an outside tap cannot close it; only the next button's
        // TutorialDismissListener can.
        Dialog tutorialDialog = new Dialog(this,
                R.style.CustomDialogTheme);
        tutorialDialog.setCancelable(false);
        tutorialDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        tutorialDialog.setContentView(R.layout.tutorial_dialog);
        TextView tutorialHeading = (TextView) tutorialDialog
                .findViewById(R.id.text1);
        TextView tutorialDescription = (TextView) tutorialDialog
                .findViewById(R.id.text2);
        Button nextButton = (Button) tutorialDialog.findViewById(R.id.next);
        ImageView tutImage = (ImageView) tutorialDialog.findViewById(R.id.image);
        tutImage.setImageResource(R.drawable.tut_enhance);
        tutorialHeading.setText(getResources().getString(R.string.EnhancetextHeader));
        tutorialDescription.setText(getResources().getString(R.string.EnhanceFooter));
        nextButton.setText(getResources().getString(R.string.gotit));
        // ---------------Adjust Tutorial image-----------------------
        RelativeLayout tutRL = (RelativeLayout) tutorialDialog.findViewById(R.id.image_rel);
        // Reads the screen metrics to size the tutorial image area as a square, width by width; a
        // 1080-pixel-wide screen gives 1080 by 1080.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        int width = metrics.widthPixels;
        ViewGroup.LayoutParams params = tutRL.getLayoutParams();
        // The layout params object is changed in place before show, so the new size is used when
        // the dialog is first laid out.
        params.width = width;
        params.height = width;
        nextButton.setOnClickListener(new TutorialDismissListener(this, tutorialDialog));
        // The window animation is set on the attributes before show, so it applies to this first
        // appearance.
        tutorialDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
        tutorialDialog.show();
    }

    /**
     * Sizes the GPU view to the bitmap. A 600 by 800 bitmap gives a ratio of 0.75 and layout
     * params of 600 by 800 pixels.
     */
    private void showImage(Bitmap result) {
        float sizeW = result.getWidth();
        float sizeH = result.getHeight();
        Log.i("Input Size: ", "" + sizeW + " " + sizeH);
        gpuImageView.setRatio(sizeW / sizeH);
        gpuImageView.setImage(result);
        // The params are changed directly, without setLayoutParams, so the requestLayout call that
        // follows is what makes the new size take effect.
        gpuImageView.getLayoutParams().width = result.getWidth();
        gpuImageView.getLayoutParams().height = result.getHeight();
        gpuImageView.postInvalidate();
        gpuImageView.requestLayout();
        photoView.setImageBitmap(result);

    }

    /**
     * Display.getSize is flagged by lint as newer API, so the check is suppressed for this method.
     */
    @SuppressLint("NewApi")
    private void setupMenu() {
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // These two fields hold the screen width and height in pixels; the promo dialog later
        // reads the width from screenWidth.
        AppConfig.screenWidth = size.x;
        AppConfig.screenHeight = size.y;

        // The helper is created and given its menu layout before any of the menu views below are
        // looked up.
        dialogHelper = new AdHelper(this);
        dialogHelper.setupMenu(R.layout.k7531_39);
        menuButton = (ImageView) findViewById(R.id.Img_menu);
        // The listener gets the same helper that onClick later closes, so opening and closing act
        // on one menu.
        menuButton.setOnClickListener(new MenuButtonListener(dialogHelper));
        rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
        shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
        moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
        privacyLayout = (LinearLayout) findViewById(R.id.lin_pp);
        separatorView = findViewById(R.id.view_linepp);

        option1Layout = (LinearLayout) findViewById(R.id.lin_1);
        option2Layout = (LinearLayout) findViewById(R.id.lin_2);
        option3Layout = (LinearLayout) findViewById(R.id.lin_3);
        option4Layout = (LinearLayout) findViewById(R.id.lin_4);
        option5Layout = (LinearLayout) findViewById(R.id.lin_5);
        option6Layout = (LinearLayout) findViewById(R.id.lin_6);

        rateAppIcon = (ImageView) findViewById(R.id.img_rateapp);
        moreAppIcon = (ImageView) findViewById(R.id.img_moreapp);
        privacyIcon = (ImageView) findViewById(R.id.img_pp);
        shareAppIcon = (ImageView) findViewById(R.id.img_shareapp);

        option1Icon = (ImageView) findViewById(R.id.img_1);
        option2Icon = (ImageView) findViewById(R.id.img_2);
        option3Icon = (ImageView) findViewById(R.id.img_3);
        option4Icon = (ImageView) findViewById(R.id.img_4);
        option5Icon = (ImageView) findViewById(R.id.img_5);
        option6Icon = (ImageView) findViewById(R.id.img_6);

        // Icons and titles come from the same AppConfig fields that onClick passes to
        // showPromoDialog, so each menu slot matches the dialog it opens.
        option1Icon.setImageResource(AppConfig.shapeMixerIcon);
        option2Icon.setImageResource(AppConfig.pipCameraIcon);
        option3Icon.setImageResource(AppConfig.tvRemoteIcon);
        option4Icon.setImageResource(AppConfig.cartoonIcon);
        option5Icon.setImageResource(AppConfig.screenMirrorIcon);
        option6Icon.setImageResource(AppConfig.flashlightIcon);

        moreAppText = (TextView) findViewById(R.id.txt_moreapp);
        privacyText = (TextView) findViewById(R.id.txt_pp);
        shareAppText = (TextView) findViewById(R.id.txt_shareapp);
        rateAppText = (TextView) findViewById(R.id.txt_rateapp);
        option1Text = (TextView) findViewById(R.id.txt_1);
        option2Text = (TextView) findViewById(R.id.txt_2);
        option3Text = (TextView) findViewById(R.id.txt_3);
        option4Text = (TextView) findViewById(R.id.txt_4);
        option5Text = (TextView) findViewById(R.id.txt_5);
        option6Text = (TextView) findViewById(R.id.txt_6);
        accountText = (TextView) findViewById(R.id.txtacoutname);

        accountText.setText(AppConfig.defaultText);
        option1Text.setText(AppConfig.shapeMixerTitle);
        option2Text.setText(AppConfig.pipCameraTitle);
        option3Text.setText(AppConfig.tvRemoteTitle);
        option4Text.setText(AppConfig.cartoonTitle);
        option5Text.setText(AppConfig.screenMirrorTitle);
        option6Text.setText(AppConfig.flashlightTitle);

        // The container, icon and text of every entry are all registered here, so a tap on any
        // part reaches the onClick branch that checks all three ids.
        shareAppLayout.setOnClickListener(this);
        rateAppLayout.setOnClickListener(this);
        moreAppLayout.setOnClickListener(this);
        privacyLayout.setOnClickListener(this);
        option1Layout.setOnClickListener(this);
        option2Layout.setOnClickListener(this);
        option3Layout.setOnClickListener(this);
        option4Layout.setOnClickListener(this);
        option5Layout.setOnClickListener(this);
        option6Layout.setOnClickListener(this);
        rateAppIcon.setOnClickListener(this);
        moreAppIcon.setOnClickListener(this);
        privacyIcon.setOnClickListener(this);
        shareAppIcon.setOnClickListener(this);
        option1Icon.setOnClickListener(this);
        option2Icon.setOnClickListener(this);
        option3Icon.setOnClickListener(this);
        option4Icon.setOnClickListener(this);
        option5Icon.setOnClickListener(this);
        option6Icon.setOnClickListener(this);
        moreAppText.setOnClickListener(this);
        privacyText.setOnClickListener(this);
        shareAppText.setOnClickListener(this);
        rateAppText.setOnClickListener(this);
        option1Text.setOnClickListener(this);
        option2Text.setOnClickListener(this);
        option3Text.setOnClickListener(this);
        option4Text.setOnClickListener(this);
        option5Text.setOnClickListener(this);
        option6Text.setOnClickListener(this);
        // The privacy entry and its separator are always made visible here.
        separatorView.setVisibility(View.VISIBLE);
        privacyLayout.setVisibility(View.VISIBLE);

    }


    /**
     * Builds and shows a full-screen dialog with a transparent background for one promoted app.
     * Every call in this class passes true for act, so the side menu is closed first.
     */
    private void showPromoDialog(final String title, final String message,
                                 final String url, final int banner, final int icon,
                                 final Boolean act) {
        if (act) {
            dialogHelper.closeMenu();
        }
        final Dialog promotionalDialog = new Dialog(this,
                android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        promotionalDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        promotionalDialog.getWindow().setBackgroundDrawable(
                new ColorDrawable(Color.TRANSPARENT));
        promotionalDialog.setContentView(R.layout.k7531_37);
        promotionalDialog.setCancelable(true);
        // The dialog is shown before its views are bound, and the sizes and texts set below are
        // applied while it is on screen.
        promotionalDialog.show();

        RelativeLayout promoRL = (RelativeLayout) promotionalDialog
                .findViewById(R.id.main);
        LinearLayout linearLayout01 = (LinearLayout) promotionalDialog
                .findViewById(R.id.lintop);
        LinearLayout linearLayout02 = (LinearLayout) promotionalDialog
                .findViewById(R.id.linbottom);
        Button install_button = (Button) promotionalDialog
                .findViewById(R.id.btninstall);
        // Relies on setupMenu having stored the screen width. The container height equals that
        // width, so on a 1080-pixel-wide screen it is 1080 pixels tall.
        promoRL.getLayoutParams().height = AppConfig.screenWidth;
        ImageView bannerImageView = (ImageView) promotionalDialog
                .findViewById(R.id.imgbanner);
        ImageView iconImageView = (ImageView) promotionalDialog
                .findViewById(R.id.icons);
        TextView titleTextView = (TextView) promotionalDialog
                .findViewById(R.id.txt_appname);
        TextView descriptionTextView = (TextView) promotionalDialog
                .findViewById(R.id.txt_dis);
        bannerImageView.setImageResource(banner);
        iconImageView.setImageResource(icon);
        titleTextView.setText(title);
        descriptionTextView.setText(message);
        // Multiplying before dividing keeps integer precision: 1080 * 55 = 59400, and 59400 / 100
        // = 594 pixels for the banner.
        bannerImageView.getLayoutParams().height = ((AppConfig.screenWidth * 55) / 100);
        // The top and bottom strips both dismiss the dialog through the same kind of listener.
        linearLayout02.setOnClickListener(new EnhanceDismissClickListener(this, promotionalDialog));
        linearLayout01.setOnClickListener(new EnhanceDismissClickListener(this, promotionalDialog));
        // The install button gets the promoted app's url value along with the dialog, so its
        // listener can close the dialog as it acts.
        install_button.setOnClickListener(new InstallClickListener(this, promotionalDialog, url));

    }

    @Override
    public void onClick(View view) {
        // Ids are tested in order and the first match wins; a view whose id matches no branch does
        // nothing.
        if (view.getId() == R.id.tutorial) {
            showTutorial();
        } else if (view.getId() == R.id.done) {
            try {
                // The interstitial is requested right after the next screen starts, and it appears
                // only if it has already loaded.
                startActivity(new Intent(EnhanceActivity.this, SaveImageActivity.class));
                showInterstitial();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (view.getId() == R.id.btn_removebg) {
            try {
                // Request code 223 is the one onActivityResult checks to take the eraser's cutout.
                startActivityForResult(new Intent(EnhanceActivity.this, EraserActivity.class), 223);
                showInterstitial();
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (view.getId() == R.id.contrast) {
            // Each tool branch follows the same steps: it sets the header, slides in the seek bar
            // with that tool's stored level, installs a fresh filter from FilterFactory and asks
            // the GPU view to redraw.
            headerText.setText(getResources().getString(
                    R.string.contrast));
            showSeekBar(contrastLevel);
            applyFilter(FilterFactory.createFilter(this,
                    FilterType.CONTRAST));
            // requestRender makes the GPU view draw again with the filter it just received.
            gpuImageView.requestRender();

        } else if (view.getId() == R.id.brightness) {
            headerText.setText(getResources().getString(
                    R.string.brightness));
            showSeekBar(brightnessLevel);
            applyFilter(FilterFactory.createFilter(this,
                    FilterType.BRIGHTNESS));
            gpuImageView.requestRender();
        } else if (view.getId() == R.id.sharpness) {
            headerText.setText(getResources().getString(
                    R.string.sharpness));
            showSeekBar(sharpnessLevel);
            applyFilter(FilterFactory.createFilter(this,
                    FilterType.SHARPEN));
            gpuImageView.requestRender();
        } else if (view.getId() == R.id.saturation) {
            headerText.setText(getResources().getString(
                    R.string.saturation));
            showSeekBar(saturationLevel);
            applyFilter(FilterFactory.createFilter(this,
                    FilterType.SATURATION));
            gpuImageView.requestRender();
        } else if (view.getId() == R.id.exposure) {
            headerText.setText(getResources().getString(
                    R.string.exposure));
            showSeekBar(exposureLevel);
            applyFilter(FilterFactory.createFilter(this,
                    FilterType.EXPOSURE));
            gpuImageView.requestRender();
        } else if (view.getId() == R.id.whitebalance) {
            headerText.setText(getResources().getString(
                    R.string.white_balance));
            showSeekBar(whiteBalanceLevel);
            applyFilter(FilterFactory.createFilter(this,
                    FilterType.WHITE_BALANCE));
            gpuImageView.requestRender();
        } else if (view.getId() == R.id.btn_cancel) {
            // Cancel resets the seek bar to 50 and slides the panel away without running the
            // processing task.
            applyEffect(false);
        } else if (view.getId() == R.id.btn_ok) {
            // Ok runs the processing task behind a progress dialog, then slides the panel away.
            applyEffect(true);
        } else if (view.getId() == R.id.lin_rateapp ||  // -----------------------Promotional Application
                view.getId() == R.id.img_rateapp
                || view.getId() == R.id.txt_rateapp) {
            // The menu is closed before the store intent is attempted, and it stays closed even if
            // the launch fails.
            dialogHelper.closeMenu();
            try {
                // The store link is built from this app's own package name. If no app can handle
                // it, the exception is swallowed and nothing else happens.
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri
                        .parse("market://details?id=" + getPackageName()));
                startActivity(intent);
            } catch (Exception e) {
            }
        } else if (view.getId() == R.id.lin_moreapp
                || view.getId() == R.id.img_moreapp
                || view.getId() == R.id.txt_moreapp) {
            dialogHelper.closeMenu();
            try {
                Intent j = new Intent(Intent.ACTION_VIEW,
                        Uri.parse(AppConfig.storeSearchUrl));
                startActivity(j);
            } catch (Exception ex) {
            }
        } else if (view.getId() == R.id.lin_shareapp
                || view.getId() == R.id.img_shareapp
                || view.getId() == R.id.txt_shareapp) {
            dialogHelper.closeMenu();
            try {
                // NEW_TASK is set on the share intent, and the chosen app receives only plain
                // text: the app name, a sentence and a store link built from the package name.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                sharingIntent.setType("text/plain");
                sharingIntent.putExtra(Intent.EXTRA_TEXT,
                        getResources().getString(R.string.app_name)
                                + ":-" + "\n"
                                + "Create your cool photo collage with this awesome app. Please download via below link. " + "\n"
                                + "https://play.google.com/store/apps/details?id="
                                + getPackageName());
                startActivity(sharingIntent);
            } catch (Exception e) {
                // A share failure shows a short toast, unlike the rate and more-apps branches,
                // which fail silently.
                Toast.makeText(getApplicationContext(), "Error , Please try Again", Toast.LENGTH_SHORT).show();
            }
        } else if (view.getId() == R.id.lin_1
                || view.getId() == R.id.img_1 || view.getId() == R.id.txt_1) {
            // Each of the six promotional slots passes its AppConfig title, description, package,
            // banner and icon to showPromoDialog.
            showPromoDialog(AppConfig.shapeMixerTitle,
                    AppConfig.shapeMixerDescription,
                    AppConfig.shapeMixerPackage, AppConfig.shapeMixerBanner,
                    AppConfig.shapeMixerIcon, true);
        } else if (view.getId() == R.id.lin_2
                || view.getId() == R.id.img_2 || view.getId() == R.id.txt_2) {
            showPromoDialog(AppConfig.pipCameraTitle,
                    AppConfig.pipCameraDescription,
                    AppConfig.pipCameraPackage, AppConfig.pipCameraBanner,
                    AppConfig.pipCameraIcon, true);
        } else if (view.getId() == R.id.lin_3
                || view.getId() == R.id.img_3 || view.getId() == R.id.txt_3) {
            showPromoDialog(AppConfig.tvRemoteTitle,
                    AppConfig.tvRemoteDescription,
                    AppConfig.tvRemotePackage, AppConfig.tvRemoteBanner,
                    AppConfig.tvRemoteIcon, true);
        } else if (view.getId() == R.id.lin_4
                || view.getId() == R.id.img_4 || view.getId() == R.id.txt_4) {
            showPromoDialog(AppConfig.cartoonTitle,
                    AppConfig.cartoonDescription, AppConfig.cartoonPackage,
                    AppConfig.cartoonBanner, AppConfig.cartoonIcon, true);
        } else if (view.getId() == R.id.lin_5
                || view.getId() == R.id.img_5 || view.getId() == R.id.txt_5) {
            showPromoDialog(AppConfig.screenMirrorTitle,
                    AppConfig.screenMirrorDescription,
                    AppConfig.screenMirrorPackage, AppConfig.screenMirrorBanner,
                    AppConfig.screenMirrorIcon, true);
        } else if (view.getId() == R.id.lin_6
                || view.getId() == R.id.img_6 || view.getId() == R.id.txt_6) {
            showPromoDialog(AppConfig.flashlightTitle,
                    AppConfig.flashlightDescription,
                    AppConfig.flashlightPackage, AppConfig.flashlightBanner,
                    AppConfig.flashlightIcon, true);
        } else if (view.getId() == R.id.lin_pp || view.getId() == R.id.img_pp
                || view.getId() == R.id.txt_pp) {
            // The privacy screen opens only when a network is available; otherwise a toast is
            // shown and the menu stays open.
            if (AppConfig.isNetworkAvailable(getApplicationContext())) {
                dialogHelper.closeMenu();
                Intent k = new Intent(EnhanceActivity.this, PrivacyActivity.class);
                startActivity(k);
            } else {
                Toast.makeText(getApplicationContext(),
                        "Please check your internet connection !!!", Toast.LENGTH_SHORT)
                        .show();
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result for request 223 is used: the eraser's cutout from
        // FeatherActivity.cutoutBitmap becomes the new source and is displayed again.
        if (resultCode == RESULT_OK) {
            if (requestCode == 223) {
                sourceBitmap = FeatherActivity.cutoutBitmap;
                EnhanceActivity.this.showImage(sourceBitmap);
            }
        } else {
            // On any non-OK result the eraser is relaunched with the same request code while its
            // tutorial flag is set, so a cancelled tutorial run reopens it until the flag is cleared.
            if (EraserActivity.tutorialNeeded) startActivityForResult(new Intent(this, EraserActivity.class), 223);
        }
    }

    /**
     * Both paths end by sliding the seek bar panel down, with EnhanceShowAnimationListener
     * attached to that animation.
     */
    private void applyEffect(boolean result) {

        if (result) {
            ProgressDialog progressDialog = ProgressDialog
                    .show(EnhanceActivity.this,
                            "",
                            getResources().getString(
                                    R.string.allpying_change), true);
            // Not cancellable, so the progress dialog stays until the worker thread's
            // EnhanceProcessTask, which holds it, closes it.
            progressDialog.setCancelable(false);
            // The processing runs off the UI thread, and EnhanceDismissListener reacts when the
            // progress dialog closes.
            new Thread(new EnhanceProcessTask(this, progressDialog)).start();
            progressDialog.setOnDismissListener(new EnhanceDismissListener(this));
        } else {
            // Resets the slider to the same midpoint that applyFilter uses when a tool is picked.
            seekBar.setProgress(50);
        }
        seekBarLayout.startAnimation(bottomDownAnimation);
        bottomDownAnimation
                .setAnimationListener(new EnhanceShowAnimationListener(this));
    }

    /**
     * Makes the panel visible before starting its slide-up animation, so the animation has
     * something to draw.
     */
    private void showSeekBar(int level) {
        seekBarLayout.setVisibility(View.VISIBLE);
        seekBarLayout.startAnimation(bottomUpAnimation);
        bottomUpAnimation.setAnimationListener(new EnhanceHideAnimationListener(this));
        // A new EnhanceSeekBarListener is attached on every tool pick, replacing the one from the
        // previous pick.
        seekBar.setOnSeekBarChangeListener(new EnhanceSeekBarListener(this));

    }

    /**
     * Stores the filter, installs it on the GPU view and wraps it in a new adjuster.
     */
    private void applyFilter(GPUImageFilter filter) {
        currentFilter = filter;
        gpuImageView.setFilter(currentFilter);
        filterAdjuster = new FilterAdjuster(currentFilter);
        // Every newly picked tool starts at 50, whatever that tool's stored level field holds.
        filterAdjuster.adjust(50);
        Log.i("testing", "Filter applied");
    }

    /**
     * Does nothing if the ad is missing or still loading, so navigation never waits for an ad.
     */
    private void showInterstitial() { // --------------------Ad-----------
        if (interstitialAd != null && interstitialAd.isLoaded()) {
            interstitialAd.show();
        }
    }

    /**
     * Sends a request only when no ad is already loaded; the request is tagged for child-directed
     * treatment.
     */
    final void loadAd() {
        if (interstitialAd.isLoaded() == false) {
            final AdRequest request = new AdRequest.Builder().tagForChildDirectedTreatment(true).tagForChildDirectedTreatment(true).build();
            interstitialAd.loadAd(request);
        }
    }
}
