/*
 * Lets the user crop the straightened photo to a country passport size, a preset ratio or a custom
 * size, then hands the result on for enhancement. onCreate loads the image from
 * StraightenActivity.straightenedBitmap and restores the last chosen size from the "prevSize" JSON
 * preference. It also derives dialog sizes and per-unit size limits from the display metrics. The
 * country, ratio and custom dialogs each set the crop frame's aspect ratio, and some of them
 * replace currentRatio. When Done is pressed, currentRatio decides how the cropped bitmap is
 * rescaled before it is stored in the static croppedBitmap and EnhanceActivity starts. A side menu
 * built in setupHomeViews shares the same onClick handler for rate, share, more-apps, privacy and
 * six promo entries.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.theartofdev.edmodo.cropper.CropImageView;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class CropPhotoActivity extends Activity implements View.OnClickListener {

	/**
	 * The country list; it is bound each time showCountryDialog builds a new dialog.
	 */
	ExpandableListView ratioListView;
	private ExpandableListAdapter groupAdapter;
	/**
	 * Group name to children map from CountryData; groupNames holds its keys in insertion order,
	 * so group positions match the map's order.
	 */
	private LinkedHashMap ratioGroups;
	private List groupNames;

	/**
	 * Placeholder sizes; onCreate overwrites both with 90% of the screen before any country dialog
	 * can open.
	 */
	private int dialogHeight = 800;
	/**
	 * Stays null until showRatioDialog runs; the free and ratio1 to ratio4 branches of onClick
	 * dismiss it and rely on that having happened.
	 */
	private Dialog ratioDialog = null;
	private int dialogWidth = 600;
	CropImageView cropImageView;

	ImageView mainImage, flagImage;
	private Button changeButton;
	RelativeLayout flagLayout;
	SharedPreferences prefs;
	LinearLayout buttonsLayout;
	private Animation slideUpAnim, slideDownAnim;
	private int screenHeight = 0;
	private int screenWidth = 0;
	/**
	 * Largest custom size allowed per unit, filled in onCreate from the screen size and checked by
	 * isWidthValid and isHeightValid.
	 */
	private int maxPixelHeight, maxPixelWidth;
	private int maxMilliHeight, maxMilliWidth;
	private int maxCentiHeight, maxCentiWidth;
	private int maxInchHeight, maxInchWidth;
	TextView headText, descText;
	/**
	 * The size the Done button scales to; UNIT_NONE means the crop is kept at its cropped pixel
	 * size.
	 */
	PhotoSizeInfo currentRatio;
	/**
	 * Static so the next activity can read the final bitmap after startActivity.
	 */
	public static Bitmap croppedBitmap;
	/**
	 * Index into the unit spinner (0 pixels, 1 mm, 2 cm, 3 inch), reused to restore the selection
	 * when the custom dialog reopens.
	 */
	int unitIndex = 0;
	/**
	 * Texts used to prefill the custom size fields; both start empty.
	 */
	String widthText = "", heightText = "";
	EditText widthEdit, heightEdit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Must run before setContentView, or requesting the feature throws.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.activity_crop_photo);

		prefs = getSharedPreferences("MyPrefs",
				android.content.Context.MODE_PRIVATE);
		cropImageView = (CropImageView) findViewById(R.id.cropImageView);
		mainImage = (ImageView) findViewById(R.id.image);
		flagImage = (ImageView) findViewById(R.id.btn_flag);
		changeButton = (Button) findViewById(R.id.change);
		headText = (TextView) findViewById(R.id.txt_head);
		descText = (TextView) findViewById(R.id.txt_desc);
		buttonsLayout = (LinearLayout) findViewById(R.id.buttons_lay);
		flagLayout = (RelativeLayout) findViewById(R.id.flag_lay);
		// The crop view shows the bitmap left in a static field by StraightenActivity.
		cropImageView.setImageBitmap(StraightenActivity.straightenedBitmap);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Country dialog gets 90% of each screen edge, e.g. 1080 x 1920 gives 972 x 1728.
		dialogWidth = (int) (metrics.widthPixels * 0.9);
		dialogHeight = (int) (metrics.heightPixels * 0.9);
		screenWidth = metrics.widthPixels;
		screenHeight = metrics.heightPixels;

		maxPixelWidth = screenWidth;
		maxPixelHeight = screenHeight;

		// Dividing by 12 uses the same 12 pixels per millimetre factor that Done applies to
		// UNIT_PHYSICAL sizes, so the largest mm size fits the screen; 1080 px wide allows 90 mm.
		maxMilliWidth = screenWidth / 12;
		maxMilliHeight = screenHeight / 12;

		// 120 = 12 pixels per mm times 10 mm per cm; 1080 px allows 9 cm.
		maxCentiWidth = screenWidth / 120;
		maxCentiHeight = screenHeight / 120;

		// 304.8 = 12 * 25.4
		maxInchWidth = (int) (screenWidth / 304.79999999999995);
		maxInchHeight = (int) (screenHeight / 304.79999999999995);

		// Fallback size used when no previous size is stored.
		currentRatio = new PhotoSizeInfo(40, 40, PhotoSizeInfo.UNIT_NONE, 0,
				"default", "default");

		Animation anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.anim_blink);
		findViewById(R.id.done).startAnimation(anim);

		try {
			// With no stored size getString returns "", which makes JSONObject throw JSONException
			// and skip straight to the catch; a missing key does the same.
			JSONObject json = new JSONObject(prefs.getString("prevSize", ""));
			currentRatio = new PhotoSizeInfo(json.getInt("width"),
					json.getInt("height"), json.getInt("type"),
					json.getInt("drawableId"), json.getString("headText"),
					json.getString("descText"));
			cropImageView.setAspectRatio(currentRatio.getWidth(), currentRatio.getHeight());
			mainImage.setImageResource(currentRatio.getDrawableId());
			flagImage.setImageResource(currentRatio.getDrawableId());
			headText.setText(currentRatio.getHeadText());
			descText.setText(currentRatio.getDescText());
		} catch (JSONException e) {
			e.printStackTrace();
			// Without a remembered size, the size buttons show and the flag panel stays hidden.
			buttonsLayout.setVisibility(View.VISIBLE);
			flagLayout.setVisibility(View.GONE);
		}

		slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.editor_bottom_down);
		slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.editor_bottom_up);
		// The tutorial shows on each start until the "cropphoto" preference becomes true.
		if (!prefs.getBoolean("cropphoto", false)) {
			showTutorialDialog();
		}
		
		// Any exception from menu setup is discarded so the crop screen still opens; menu fields
		// bound after the failing step stay null.
		try{
			setupHomeViews();
		}catch(Exception e){}

	}

	/**
	 * Builds the non-cancelable crop tutorial, so only the "got it" button's listener can close
	 * it.
	 */
	private void showTutorialDialog() {
		final Dialog dialog = new Dialog(this,
				R.style.CustomDialogTheme);
		dialog.setCancelable(false);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.tutorial_dialog);
		ImageView image = (ImageView) dialog.findViewById(R.id.image);
		TextView text1 = (TextView) dialog.findViewById(R.id.text1);
		TextView text2 = (TextView) dialog.findViewById(R.id.text2);
		Button next = (Button) dialog.findViewById(R.id.next);
		RelativeLayout image_rel = (RelativeLayout) dialog
				.findViewById(R.id.image_rel);
		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		// Its own width, so the country dialog keeps the 90% width set in onCreate.
		int tutorialWidth = metrics.widthPixels;
		image_rel.getLayoutParams().width = tutorialWidth;
		// The picture area is half as tall as it is wide, e.g. 1080 wide gives 540 high.
		image_rel.getLayoutParams().height = tutorialWidth / 2;
		image.setImageResource(R.drawable.tut_crop);
		text1.setText(getResources().getString(R.string.CroptextHeader));
		text2.setText(getResources().getString(R.string.CropFooter));
		next.setText(getResources().getString(R.string.gotit));
		next.setOnClickListener(new CropPhotoSaveClickListener(this, dialog));
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		dialog.show();
	}

	private void showCountryDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.country_ratio_dialog);
		ratioListView = (ExpandableListView) dialog
				.findViewById(R.id.expandableListView);
		// The groups are rebuilt on every open, so the list always reflects CountryData's current
		// result.
		ratioGroups = CountryData.getRatioGroups(this);
		groupNames = new ArrayList(ratioGroups.keySet());
		groupAdapter = new SizeExpandableListAdapter(this, groupNames,
				ratioGroups);
		ratioListView.setAdapter(groupAdapter);
		// Opens groups 0 and 3 and closes 1 and 2 by position, so this depends on the group order
		// returned by CountryData.
		ratioListView.expandGroup(0);
		ratioListView.collapseGroup(1);
		ratioListView.collapseGroup(2);
		ratioListView.expandGroup(3);
		dialog.findViewById(R.id.btn_collapse).setOnClickListener(
				new CropCollapseAllListener(this));
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		// Width and height are written into the window attributes before show so the dialog opens
		// at the 90% size.
		dialog.getWindow().getAttributes().width = dialogWidth;
		dialog.getWindow().getAttributes().height = dialogHeight;
		dialog.show();
		// The child-click listener receives the dialog, so the handler that applies a chosen size
		// also has the dialog at hand.
		ratioListView.setOnChildClickListener(new SizeChildClickListener(this,
				dialog));

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Re-read on every resume, so a flag picked on another screen shows when the user comes
		// back.
		flagImage.setBackgroundResource(OrientationActivity.selectedFlagId);
	}

	/**
	 * Binds the side menu: it records the screen size in AppConfig, fills six promo slots from
	 * AppConfig, and routes clicks on each entry's layout, icon and label to onClick.
	 */
	@SuppressLint("NewApi")
	private void setupHomeViews() {
		// find screen dimensions
		Display display = getWindowManager().getDefaultDisplay();
		Point point = new Point();
		// Get width and height of screen resolution
		
			display.getSize(point);
	
		// showPromoDialog sizes its views from these AppConfig values.
		AppConfig.screenWidth = point.x;
		AppConfig.screenHeight = point.y;

		adHelper = new AdHelper(this);
		adHelper.setupMenu(R.layout.k7531_39);

		// The menu button opens the menu through the same AdHelper that onClick later closes.
		menuImage = (ImageView) findViewById(R.id.Img_menu);
		menuImage.setOnClickListener(new MenuButtonListener(adHelper));

		rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
		shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
		moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
		ppLayout = (LinearLayout) findViewById(R.id.lin_pp);
		 linePpView=findViewById(R.id.view_linepp);
		sampleLayout1 = (LinearLayout) findViewById(R.id.lin_1);
		sampleLayout2 = (LinearLayout) findViewById(R.id.lin_2);
		sampleLayout3 = (LinearLayout) findViewById(R.id.lin_3);
		sampleLayout4 = (LinearLayout) findViewById(R.id.lin_4);
		sampleLayout5 = (LinearLayout) findViewById(R.id.lin_5);
		sampleLayout6 = (LinearLayout) findViewById(R.id.lin_6);

		rateAppImage = (ImageView) findViewById(R.id.img_rateapp);
		moreAppImage = (ImageView) findViewById(R.id.img_moreapp);
		ppImage = (ImageView) findViewById(R.id.img_pp);
		shareAppImage = (ImageView) findViewById(R.id.img_shareapp);
		sampleImage1 = (ImageView) findViewById(R.id.img_1);
		sampleImage2 = (ImageView) findViewById(R.id.img_2);
		sampleImage3 = (ImageView) findViewById(R.id.img_3);
		sampleImage4 = (ImageView) findViewById(R.id.img_4);
		sampleImage5 = (ImageView) findViewById(R.id.img_5);
		sampleImage6 = (ImageView) findViewById(R.id.img_6);

		sampleImage1.setImageResource(AppConfig.shapeMixerIcon);
		sampleImage2.setImageResource(AppConfig.pipCameraIcon);
		sampleImage3.setImageResource(AppConfig.tvRemoteIcon);
		sampleImage4.setImageResource(AppConfig.cartoonIcon);
		sampleImage5.setImageResource(AppConfig.screenMirrorIcon);
		sampleImage6.setImageResource(AppConfig.flashlightIcon);

		moreAppText = (TextView) findViewById(R.id.txt_moreapp);
		ppText = (TextView) findViewById(R.id.txt_pp);
		shareAppText = (TextView) findViewById(R.id.txt_shareapp);
		rateAppText = (TextView) findViewById(R.id.txt_rateapp);
		sampleText1 = (TextView) findViewById(R.id.txt_1);
		sampleText2 = (TextView) findViewById(R.id.txt_2);
		sampleText3 = (TextView) findViewById(R.id.txt_3);
		sampleText4 = (TextView) findViewById(R.id.txt_4);
		sampleText5 = (TextView) findViewById(R.id.txt_5);
		sampleText6 = (TextView) findViewById(R.id.txt_6);
		accountNameText = (TextView) findViewById(R.id.txtacoutname);

		accountNameText.setText(AppConfig.defaultText);
		sampleText1.setText(AppConfig.shapeMixerTitle);
		sampleText2.setText(AppConfig.pipCameraTitle);
		sampleText3.setText(AppConfig.tvRemoteTitle);
		sampleText4.setText(AppConfig.cartoonTitle);
		sampleText5.setText(AppConfig.screenMirrorTitle);
		sampleText6.setText(AppConfig.flashlightTitle);

		// Layout, icon and label of each entry all get this listener, so a tap anywhere on a row
		// reaches the same onClick branch.
		rateAppLayout.setOnClickListener(this);
		shareAppLayout.setOnClickListener(this);
		moreAppLayout.setOnClickListener(this);
		ppLayout.setOnClickListener(this);

		sampleLayout1.setOnClickListener(this);
		sampleLayout2.setOnClickListener(this);
		sampleLayout3.setOnClickListener(this);
		sampleLayout4.setOnClickListener(this);
		sampleLayout5.setOnClickListener(this);
		sampleLayout6.setOnClickListener(this);

		rateAppImage.setOnClickListener(this);
		moreAppImage.setOnClickListener(this);
		ppImage.setOnClickListener(this);
		shareAppImage.setOnClickListener(this);

		sampleImage1.setOnClickListener(this);
		sampleImage2.setOnClickListener(this);
		sampleImage3.setOnClickListener(this);
		sampleImage4.setOnClickListener(this);
		sampleImage5.setOnClickListener(this);
		sampleImage6.setOnClickListener(this);

		moreAppText.setOnClickListener(this);
		ppText.setOnClickListener(this);
		shareAppText.setOnClickListener(this);
		rateAppText.setOnClickListener(this);

		sampleText1.setOnClickListener(this);
		sampleText2.setOnClickListener(this);
		sampleText3.setOnClickListener(this);
		sampleText4.setOnClickListener(this);
		sampleText5.setOnClickListener(this);
		sampleText6.setOnClickListener(this);
		
		linePpView.setVisibility(View.VISIBLE);
		ppLayout.setVisibility(View.VISIBLE);

	}

	@Override
	public void onClick(final View v) {
		if (v.getId() == R.id.tutorial) {
			showTutorialDialog();
		} else if (v.getId() == R.id.standard) {
			showCountryDialog();
		} else if (v.getId() == R.id.done) {
			try {
				// A null crop leads to the invalid ratio dialog below; nothing else is started.
				croppedBitmap = cropImageView.getCroppedImage();
				if (croppedBitmap != null) {
					if (currentRatio.getType() != PhotoSizeInfo.UNIT_NONE) {
						// Physical sizes become 12 pixels per unit, e.g. 35 x 45 becomes 420 x 540
						// pixels; pixel sizes are used as given.
						if (currentRatio.getType() == PhotoSizeInfo.UNIT_PHYSICAL) {
							croppedBitmap = Bitmap.createScaledBitmap(
									croppedBitmap,
									currentRatio.getWidth() * 12,
									currentRatio.getHeight() * 12, true);
						} else if (currentRatio.getType() == PhotoSizeInfo.UNIT_PIXEL) {
							croppedBitmap = Bitmap
									.createScaledBitmap(croppedBitmap,
											currentRatio.getWidth(),
											currentRatio.getHeight(), true);
						}
					}
					// EnhanceActivity is started only after croppedBitmap holds the final,
					// possibly rescaled, bitmap.
					startActivity(new Intent(this, EnhanceActivity.class));
				} else {
					showErrorDialog(
							getResources().getString(
									R.string.invalid_ratio_title),
							getResources()
									.getString(R.string.invalid_ratio_msg));
				}
			} catch (OutOfMemoryError e) {
				e.printStackTrace();
				showErrorDialog(getResources()
						.getString(R.string.invalid_size_title), getResources()
						.getString(R.string.invalid_size_msg));
			} catch (RuntimeException e) {
				e.printStackTrace();
				showErrorDialog(getResources()
						.getString(R.string.invalid_size_title), getResources()
						.getString(R.string.invalid_size_msg));
			}

		} else if (v.getId() == R.id.cutom) {
			showCustomRatioDialog();
		} else if (v.getId() == R.id.ratio) {
			showRatioDialog();
		} else if (v.getId() == R.id.change) {
			// Starts the flag panel's slide-down while the buttons row appears at once; the
			// listener registered next reacts when the animation ends.
			flagLayout.startAnimation(slideDownAnim);
			slideDownAnim
					.setAnimationListener(new CropBottomPanelHideListener(this));
			buttonsLayout.setVisibility(View.VISIBLE);
		} else if (v.getId() == R.id.free) {
			// These ids exist only in the ratio dialog, so ratioDialog is set whenever one of
			// these branches runs.
			ratioDialog.dismiss();
			cropImageView.clearAspectRatio();
			// Each preset resets currentRatio to the UNIT_NONE default so Done keeps the crop at
			// its pixel size instead of rescaling to an earlier country size.
			currentRatio = new PhotoSizeInfo(40, 40, PhotoSizeInfo.UNIT_NONE,
					0, "default", "default");
		} else if (v.getId() == R.id.ratio1) {
			ratioDialog.dismiss();
			cropImageView.setAspectRatio(1, 1);
			currentRatio = new PhotoSizeInfo(40, 40, PhotoSizeInfo.UNIT_NONE,
					0, "default", "default");
		} else if (v.getId() == R.id.ratio2) {
			ratioDialog.dismiss();
			cropImageView.setAspectRatio(2, 3);
			currentRatio = new PhotoSizeInfo(40, 40, PhotoSizeInfo.UNIT_NONE,
					0, "default", "default");
		} else if (v.getId() == R.id.ratio3) {
			ratioDialog.dismiss();
			cropImageView.setAspectRatio(4, 3);
			currentRatio = new PhotoSizeInfo(40, 40, PhotoSizeInfo.UNIT_NONE,
					0, "default", "default");
		} else if (v.getId() == R.id.ratio4) {
			ratioDialog.dismiss();
			cropImageView.setAspectRatio(9, 16);
			currentRatio = new PhotoSizeInfo(40, 40, PhotoSizeInfo.UNIT_NONE,
					0, "default", "default");
		} else if (v.getId() == R.id.lin_rateapp
				|| v.getId() == R.id.img_rateapp
				|| v.getId() == R.id.txt_rateapp) {
			// rate :-

			adHelper.closeMenu();

			try {
				// Opens the store entry for this package; if nothing can handle the market URI,
				// the exception is swallowed and nothing happens.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id=" + getPackageName())));
			} catch (Exception anfe) {
			}

		} else if (v.getId() == R.id.lin_moreapp
				|| v.getId() == R.id.img_moreapp
				|| v.getId() == R.id.txt_moreapp) {
			adHelper.closeMenu();
			try {
				// Same pattern as rating: the store search URL is opened and any failure is
				// ignored silently.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(AppConfig.storeSearchUrl)));
			} catch (Exception anfe) {
			}

		} else if (v.getId() == R.id.lin_shareapp
				|| v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp) {
			adHelper.closeMenu();
			try {
				Intent intent = new Intent(Intent.ACTION_SEND);
				// Sends a plain-text share of the app name and store link; any failure shows a
				// retry toast.
				intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				intent.setType("text/plain");
				intent.putExtra(
						android.content.Intent.EXTRA_TEXT,
						getResources().getString(R.string.app_name)
								+ ":-\n"
								+ "Create your cool photo collage with this awesome app. Please download via below link. "
								+ "\n"
								+ "https://play.google.com/store/apps/details?id="
								+ getPackageName());
				startActivity(intent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}

		} else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1
				|| v.getId() == R.id.txt_1) {
			// Each of the six promo slots passes its own title, description, package, banner and
			// icon from AppConfig.
			showPromoDialog(AppConfig.shapeMixerTitle,
					AppConfig.shapeMixerDescription,
					AppConfig.shapeMixerPackage, AppConfig.shapeMixerBanner,
					AppConfig.shapeMixerIcon, true);

		} else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2
				|| v.getId() == R.id.txt_2) {
			showPromoDialog(AppConfig.pipCameraTitle,
					AppConfig.pipCameraDescription, AppConfig.pipCameraPackage,
					AppConfig.pipCameraBanner, AppConfig.pipCameraIcon, true);

		} else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3
				|| v.getId() == R.id.txt_3) {
			showPromoDialog(AppConfig.tvRemoteTitle,
					AppConfig.tvRemoteDescription, AppConfig.tvRemotePackage,
					AppConfig.tvRemoteBanner, AppConfig.tvRemoteIcon, true);

		} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4
				|| v.getId() == R.id.txt_4) {
			showPromoDialog(AppConfig.cartoonTitle,
					AppConfig.cartoonDescription, AppConfig.cartoonPackage,
					AppConfig.cartoonBanner, AppConfig.cartoonIcon, true);

		} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5
				|| v.getId() == R.id.txt_5) {
			showPromoDialog(AppConfig.screenMirrorTitle,
					AppConfig.screenMirrorDescription,
					AppConfig.screenMirrorPackage, AppConfig.screenMirrorBanner,
					AppConfig.screenMirrorIcon, true);

		} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6
				|| v.getId() == R.id.txt_6) {
			showPromoDialog(AppConfig.flashlightTitle,
					AppConfig.flashlightDescription, AppConfig.flashlightPackage,
					AppConfig.flashlightBanner, AppConfig.flashlightIcon, true);

		} else if (v.getId() == R.id.lin_pp
				|| v.getId() == R.id.img_pp
				|| v.getId() == R.id.txt_pp){
			// The privacy screen opens only with a network connection; otherwise a toast is shown
			// and the menu stays open.
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {

				adHelper.closeMenu();

				startActivity(new Intent(CropPhotoActivity.this,
						PrivacyActivity.class));
			} else {
				Toast.makeText(getApplicationContext(),
						"Please check your internet connection !!!",
						Toast.LENGTH_SHORT).show();
			}
		}
	}

	/**
	 * Shows a full-screen promo card for one app; the dismiss listeners on the top and bottom
	 * areas close it, and the install button gets the package name.
	 */
	private void showPromoDialog(String appName, String appDis,
			final String appPackage, int bannerResId, int iconResId,
			Boolean closeAd) {
		// A Boolean is unboxed here; each caller in this class passes true, so the side menu
		// closes first.
		if (closeAd) {
			adHelper.closeMenu();
		}
		Dialog dialog = new Dialog(CropPhotoActivity.this,
				android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background, so only the layout's own content is drawn.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.k7531_37);
		dialog.setCancelable(true);
		// The dialog is shown before its views are found and sized, so layout-param changes below
		// take effect on the next layout pass.
		dialog.show();
		RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
		LinearLayout lintop = (LinearLayout) dialog.findViewById(R.id.lintop);
		LinearLayout linbottom = (LinearLayout) dialog
				.findViewById(R.id.linbottom);
		Button btninstall = (Button) dialog.findViewById(R.id.btninstall);

		// The card is made square using the screen width stored by setupHomeViews.
		main.getLayoutParams().height = AppConfig.screenWidth;

		ImageView banner = (ImageView) dialog.findViewById(R.id.imgbanner);
		ImageView icon = (ImageView) dialog.findViewById(R.id.icons);
		TextView title = (TextView) dialog.findViewById(R.id.txt_appname);
		TextView des = (TextView) dialog.findViewById(R.id.txt_dis);

		banner.setImageResource(bannerResId);
		icon.setImageResource(iconResId);
		title.setText(appName);
		des.setText(appDis);

		// The banner takes 55% of the screen width, e.g. 594 px on a 1080 px screen.
		banner.getLayoutParams().height = 55 * AppConfig.screenWidth / 100;

		linbottom.setOnClickListener(new CropDialogDismissListener(this, dialog));
		lintop.setOnClickListener(new CropDialogDismissListener(this, dialog));
		btninstall.setOnClickListener(new InstallClickListener(this, dialog, appPackage));

	}

	/**
	 * Builds a new ratio dialog on each call and stores it in ratioDialog; its five buttons route
	 * back to onClick, which dismisses it.
	 */
	private void showRatioDialog() {
		ratioDialog = new Dialog(this,
				R.style.CustomDialogTheme);
		ratioDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		ratioDialog.setContentView(R.layout.ratio_dialog);
		ratioDialog.findViewById(R.id.free).setOnClickListener(this);
		ratioDialog.findViewById(R.id.ratio1).setOnClickListener(this);
		ratioDialog.findViewById(R.id.ratio2).setOnClickListener(this);
		ratioDialog.findViewById(R.id.ratio3).setOnClickListener(this);
		ratioDialog.findViewById(R.id.ratio4).setOnClickListener(this);
		ratioDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		ratioDialog.show();
	}

	/**
	 * Lets the user type a width and height in one of four units; the spinner, text watcher and OK
	 * listener all receive the spinner to read the current unit.
	 */
	public void showCustomRatioDialog() {
		final Dialog dialog = new Dialog(this);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_ratio_dialog);
		widthEdit = (EditText) dialog.findViewById(R.id.dimen_width);
		heightEdit = (EditText) dialog.findViewById(R.id.dimen_height);
		widthEdit.setText(widthText);
		heightEdit.setText(heightText);
		Spinner unitSpinner = (Spinner) dialog.findViewById(R.id.unit_spinner);

		// The order of the four units must match the indices 0 to 3 checked by isWidthValid and
		// isHeightValid.
		ArrayAdapter<String> udapter = new ArrayAdapter<String>(this,
				R.layout.unit_list_item, new String[] {
						getResources().getString(R.string.pixels),
						getResources().getString(R.string.milli),
						getResources().getString(R.string.centi),
						getResources().getString(R.string.inch) });
		udapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		unitSpinner.setAdapter(udapter);
		unitSpinner.setSelection(unitIndex);
		unitSpinner
				.setOnItemSelectedListener(new CropSpinnerSelectListener(this,
						unitSpinner));

		// One watcher instance serves both fields.
		CropTextWatcher textWatcher = new CropTextWatcher(this, unitSpinner);
		widthEdit.addTextChangedListener(textWatcher);
		heightEdit.addTextChangedListener(textWatcher);
		Button okButton = (Button) dialog.findViewById(R.id.button_ok);
		okButton.setOnClickListener(new CropConfirmListener(this, unitSpinner,
				dialog));
		Button cancelButton = (Button) dialog.findViewById(R.id.button_cancel);
		cancelButton.setOnClickListener(new CropPhotoCloseClickListener(this,
				dialog));
		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		dialog.show();
	}

	/**
	 * Checks the width against the limit for the unit index and sets an error on the width field
	 * when it is too large.
	 */
	public boolean isWidthValid(final float width, int selectedUnit) {

		// The float is truncated before comparing, so 90.9 passes a 90 mm limit; only an upper
		// bound is checked.
		if (selectedUnit == 0) {
			if ((int) width <= maxPixelWidth) {
				return true;
			} else {
				widthEdit.setError(getResources().getString(
						R.string.size_warn)
						+ " " + maxPixelWidth);
				return false;
			}

		}
		if (selectedUnit == 1) {
			if ((int) width <= maxMilliWidth) {
				return true;
			} else {
				widthEdit.setError(getResources().getString(
						R.string.size_warn)
						+ " " + maxMilliWidth);
				return false;
			}

		}
		if (selectedUnit == 2) {
			if ((int) width <= maxCentiWidth) {
				return true;
			} else {
				widthEdit.setError(getResources().getString(
						R.string.size_warn)
						+ " " + maxCentiWidth);
				return false;
			}

		}
		if (selectedUnit == 3) {
			if ((int) width <= maxInchWidth) {
				return true;
			} else {
				widthEdit.setError(getResources().getString(
						R.string.size_warn)
						+ " " + maxInchWidth);
				return false;
			}

		}

		// A unit index outside 0 to 3 is rejected without setting any error text.
		return false;
	}

	/**
	 * Same checks as isWidthValid but against the height limits, with errors shown on the height
	 * field.
	 */
	public boolean isHeightValid(final float height, int selectedUnit) {

		if (selectedUnit == 0) {
			if ((int) height <= maxPixelHeight) {
				return true;
			} else {
				heightEdit.setError(getResources().getString(
						R.string.size_warn)
						+ " " + maxPixelHeight);
				return false;
			}

		}
		if (selectedUnit == 1) {
			if ((int) height <= maxMilliHeight) {
				return true;
			} else {
				heightEdit.setError(getResources().getString(
						R.string.size_warn)
						+ " " + maxMilliHeight);
				return false;
			}

		}
		if (selectedUnit == 2) {
			if ((int) height <= maxCentiHeight) {
				return true;
			} else {
				heightEdit.setError(getResources().getString(
						R.string.size_warn)
						+ " " + maxCentiHeight);
				return false;
			}

		}
		if (selectedUnit == 3) {
			if ((int) height <= maxInchHeight) {
				return true;
			} else {
				heightEdit.setError(getResources().getString(
						R.string.size_warn)
						+ " " + maxInchHeight);
				return false;
			}

		}

		return false;
	}

	/**
	 * Truncates toward zero: 2 inches gives 50.8, returned as 50.
	 */
	final int inchToMm(float value) {
		return (int) (value * 25.4);
	}

	/**
	 * 3.5 cm gives 35.
	 */
	final int cmToMm(float value) {
		return (int) (10 * value);
	}

	private void showErrorDialog(final String title, final String msg) {

		// Uses the device-default dialog theme from API 14 on and the older dialog theme before
		// that.
		AlertDialog.Builder builder = new AlertDialog.Builder(this,
				(Build.VERSION.SDK_INT >= 14) ? android.R.style.Theme_DeviceDefault_Dialog
						: android.R.style.Theme_Dialog);
		builder.setTitle(title)
				.setIcon(R.drawable.appicon)
				.setMessage(msg)
				.setPositiveButton(getResources().getString(R.string.ok),
						new CropAlertDismissListener(this));
		AlertDialog alert = builder.create();
		alert.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		alert.show();

	}

	@Override
	public void onBackPressed() {
		try {
			if (buttonsLayout.getVisibility() == View.VISIBLE) {
				flagLayout.startAnimation(slideUpAnim);
				slideUpAnim
						.setAnimationListener(new CropTopPanelHideListener(this));
				flagLayout.setVisibility(View.VISIBLE);
				// Consumes the Back press so the activity is not closed.
				return;
			}
		} catch (Exception e) {
		}
		// Also reached when the check above throws, since that exception is discarded.
		super.onBackPressed();
	}

	 /**
	  * Side-menu views and AdHelper, bound in setupHomeViews and used by onClick and
	  * showPromoDialog.
	  */
	 private  View linePpView;
		AdHelper adHelper;
		private TextView accountNameText;
		private LinearLayout rateAppLayout;
		private LinearLayout shareAppLayout;
		private LinearLayout moreAppLayout;
		private LinearLayout ppLayout;
		private LinearLayout sampleLayout1;
		private LinearLayout sampleLayout2;
		private LinearLayout sampleLayout3;
		private LinearLayout sampleLayout4;
		private LinearLayout sampleLayout5;
		private LinearLayout sampleLayout6;

		private ImageView menuImage;
		private ImageView rateAppImage;
		private ImageView shareAppImage;
		private ImageView moreAppImage;
		private ImageView ppImage;
		private ImageView sampleImage1;
		private ImageView sampleImage2;
		private ImageView sampleImage3;
		private ImageView sampleImage4;
		private ImageView sampleImage5;
		private ImageView sampleImage6;

		private TextView rateAppText;
		private TextView shareAppText;
		private TextView moreAppText;
		private TextView ppText;
		private TextView sampleText1;
		private TextView sampleText2;
		private TextView sampleText3;
		private TextView sampleText4;
		private TextView sampleText5;
		private TextView sampleText6;	
}
