/*
 * Loads the photo whose URI comes in the launching intent and fits it to the screen width. It lets
 * the user turn the photo by quarter turns or mirror it, then moves on to StraightenActivity. The
 * working image is kept in the public static inputBitmap, and each turn or flip replaces it with a
 * new bitmap. onCreate restores the last chosen size's drawable id from preferences, opens the
 * size picker and then wires the side menu. onClick dispatches every tap by view id, and the promo
 * entries open showAppDialog, which sizes itself from the AppConfig.screenWidth that setupViews
 * stores.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class OrientationActivity extends Activity implements View.OnClickListener{


	 /**
	  * Its background is the drawable whose resource id is selectedFlagId; onCreate sets it once
	  * and onResume sets it again.
	  */
	 ImageView flagBtn;
	/**
	 * Static, so it outlives this activity instance. onCreate clears it on every launch, and every
	 * turn or flip swaps in a new bitmap.
	 */
	public static   Bitmap inputBitmap;
	 SharedPreferences prefs;
	PhotoSizeInfo toolHelper;

	private ExpandableListAdapter expListAdapter;
	ExpandableListView expListView;
	private LinkedHashMap expListItems;
	private List<String> expListHeaderGroups;

	/**
	 * Drawable resource id of the chosen size's flag; setBackgroundResource(0) removes the
	 * background, so 0 shows none.
	 */
	public static int selectedFlagId = 0;

	/**
	 * Both this and w1 hold the screen width in pixels; w1 is used as the height bound, so the
	 * photo is fitted into a width-by-width square.
	 */
	private int windowWidth;
	private int w1;

	private ImageView imageView;
	private Uri sourceUri;


	private LinearLayout lineRate, lineShare, lineMoreApp, linePP, lin_1, lin_2,
			lin_3, lin_4, lin_5, lin_6;
	AdHelper adHelper;
	private ImageView img_Menu, img_rate, img_moreapp, img_PP, img_share, img_1, img_2,
			img_3, img_4, img_5, img_6;
	private TextView txt_rate, txt_moreapp, txt_PP, txt_share, txt_account, txt_1, txt_2,
			txt_3, txt_4, txt_5, txt_6;
	private View line_PP;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Window features must be requested before setContentView, or Android throws at runtime.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_orientation);

		prefs = getSharedPreferences("MyPrefs",
				MODE_PRIVATE);

		// The photo to edit arrives as the intent's data URI.
		sourceUri = getIntent().getData();
		imageView = (ImageView) findViewById(R.id.image);
		flagBtn = (ImageView) findViewById(R.id.btn_flag);


		try {
			// If the stored text does not parse as a JSON object holding an int "drawableId",
			// JSONException is caught. selectedFlagId then keeps its previous value, which is 0
			// on a fresh start.
			selectedFlagId  = new JSONObject(prefs.getString("prevSize", "")).getInt("drawableId");
			flagBtn.setBackgroundResource(selectedFlagId);
		} catch (JSONException e) {
			e.printStackTrace();
		}

		DisplayMetrics metrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(metrics);
		windowWidth = metrics.widthPixels;
		w1 = metrics.widthPixels;

		// Cleared first, so a photo that fails to load leaves no earlier session's image behind.
		inputBitmap = null;
		try {
			inputBitmap = BitmapUtils.loadBitmap(sourceUri, this, windowWidth);
			// If loadBitmap returns null, getWidth throws NullPointerException, which the
			// Exception branch below catches, so inputBitmap stays null and no image is shown.
			Log.i("texting", inputBitmap.getWidth()+" "+windowWidth+" Resizing Image " +" "+inputBitmap.getHeight()+" "+w1);

			// Resizes when either side is over the bound or both are under it. On a
			// 1080-pixel-wide screen, 2000×1500 and 600×400 both go to resizeBitmap(…, 1080,
			// 1080). 1080×700 and 900×1080 are left as they are, since one side equals the bound
			// and none exceeds it.
			if(inputBitmap.getWidth() > windowWidth || inputBitmap.getHeight() > w1){
				inputBitmap =  BitmapUtils.resizeBitmap(inputBitmap, windowWidth, w1);
			}else if(inputBitmap.getWidth() < windowWidth && inputBitmap.getHeight() < w1) {
				inputBitmap =  BitmapUtils.resizeBitmap(inputBitmap, windowWidth, w1);
			}

			if (inputBitmap != null)
				imageView.setImageBitmap(inputBitmap);
		}catch (OutOfMemoryError e)
		{
			e.printStackTrace();
			Animation animationBlink;
			animationBlink =  AnimationUtils.loadAnimation(this.getApplicationContext(),
					R.anim.anim_blink);

             findViewById(R.id.done).startAnimation(animationBlink);
		} catch (Exception e1) {
			e1.printStackTrace();
			Animation animationBlink;
			animationBlink =  AnimationUtils.loadAnimation(this.getApplicationContext(),
					R.anim.anim_blink);
			findViewById(R.id.done).startAnimation(animationBlink);
		}
		// The done button's blink starts whether or not loading succeeded.
		Animation animationBlink;
		animationBlink = AnimationUtils.loadAnimation(this.getApplicationContext(),
				R.anim.anim_blink);
		findViewById(R.id.done).startAnimation(animationBlink);
		// The size picker opens before setupViews runs, so it is already on screen while the menu
		// is being wired.
		showCountryDialog();

		// Any exception in setupViews is dropped silently, and every view after the failing step
		// stays unwired.
		try {
			setupViews();
		} catch (Exception e) { }


	}

	/**
	 * Shows a tutorial card with a square picture area, one screen-width on each side.
	 * setCancelable(false) stops the back key from closing it, so the next button, whose listener
	 * receives the dialog, is the exit offered here. Like the activity, it requests its window
	 * feature before setContentView.
	 */
	final void showTutorialDialog()
	{
		Dialog dialog = new Dialog(this,R.style.CustomDialogTheme);
		dialog.setCancelable(false);
		dialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.tutorial_dialog);

		TextView heading = (TextView)dialog.findViewById(R.id.text1);
		TextView subheading = (TextView)dialog.findViewById(R.id.text2);
		Button nextButton = (Button)dialog.findViewById(R.id.next);
		ImageView imageView = (ImageView)dialog.findViewById(R.id.image);

		imageView.setImageResource(R.drawable.tut_orientation);
		heading.setText(getResources().getString(R.string.OrientationtextHeader));
		subheading.setText(getResources().getString(R.string.OrientationFooter));
		nextButton.setText(getResources().getString(R.string.gotit));

		RelativeLayout relativeLayout1 = (RelativeLayout)dialog.findViewById(R.id.image_rel);


		relativeLayout1.getLayoutParams().width = windowWidth;
		relativeLayout1.getLayoutParams().height = windowWidth;

		nextButton.setOnClickListener(new OrientationSavedListener(this,dialog));

		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		// Stretches the dialog window to the full display size taken from the same metrics as
		// onCreate.
		dialog.getWindow().getAttributes().width = displayMetrics.widthPixels;
		dialog.getWindow().getAttributes().height = displayMetrics.heightPixels;

		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		dialog.show();
	}

	/**
	 * Builds the size picker from CountryData.getRatioGroups. The expand and collapse calls assume at
	 * least four groups, and groups 0 and 3 start open.
	 */
	private void showCountryDialog() {

		Dialog countryDialog = new Dialog(this, R.style.CustomDialogTheme);
		countryDialog.getWindow().requestFeature(Window.FEATURE_NO_TITLE);
		countryDialog.setContentView(R.layout.country_ratio_dialog);

		expListView = (ExpandableListView) countryDialog
				.findViewById(R.id.expandableListView);
		expListItems = CountryData.getRatioGroups(this);
		// A LinkedHashMap keeps insertion order, so header positions follow the order CountryData
		// built them in. The adapter gets the same map, so group indexes line up with these
		// headers.
		expListHeaderGroups = new ArrayList<String>(expListItems.keySet());
		expListAdapter = new SizeExpandableListAdapter(this, expListHeaderGroups,
				expListItems);
		expListView.setAdapter(expListAdapter);
		expListView.expandGroup(0);
		expListView.collapseGroup(1);
		expListView.collapseGroup(2);
		expListView.expandGroup(3);


		countryDialog.findViewById(R.id.btn_collapse).setOnClickListener(
				new CollapseGroupsListener(this));

		countryDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		countryDialog.show();
		
		// Both listeners receive the activity; the child click one also gets the dialog.
		expListView
				.setOnChildClickListener(new OrientationChildClickListener(this, countryDialog));
		countryDialog.setOnDismissListener(new OrientationPrefDismissListener(this));

	}


	@Override
	protected void onResume() {		
		super.onResume();
		// Applies the static selectedFlagId each time the activity comes back to the front, so a
		// value changed while it was away shows on the button.
		flagBtn.setBackgroundResource(selectedFlagId);
	}



	@SuppressLint("NewApi")
	private void setupViews() {

		// getSize fills the Point with the display width (x) and height (y) in pixels.
		Display pl = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		pl.getSize(size);
		int st = size.x;
		int d = size.y;
		// setupViews stores the screen width and height in these AppConfig fields, and
		// showAppDialog sizes its dialog from screenWidth. It must therefore run before any
		// promo dialog opens. Until it does, that height is whatever AppConfig last held.
		AppConfig.screenWidth = st;
		AppConfig.screenHeight = d;


		// The menu helper must exist before onClick and showAppDialog run, since both call
		// adHelper.closeMenu.
		adHelper = new AdHelper(this);	
		adHelper.setupMenu(R.layout.k7531_39);

		lineRate = (LinearLayout) findViewById(R.id.lin_rateapp);
		lineShare = (LinearLayout) findViewById(R.id.lin_shareapp);
		lineMoreApp = (LinearLayout) findViewById(R.id.lin_moreapp);
		linePP = (LinearLayout) findViewById(R.id.lin_pp);
		line_PP = findViewById(R.id.view_linepp);
		lin_1 = (LinearLayout) findViewById(R.id.lin_1);
		lin_2 = (LinearLayout) findViewById(R.id.lin_2);
		lin_3 = (LinearLayout) findViewById(R.id.lin_3);
		lin_4 = (LinearLayout) findViewById(R.id.lin_4);
		lin_5 = (LinearLayout) findViewById(R.id.lin_5);
		lin_6 = (LinearLayout) findViewById(R.id.lin_6);
		img_rate = (ImageView) findViewById(R.id.img_rateapp);
		img_moreapp = (ImageView) findViewById(R.id.img_moreapp);
		img_PP = (ImageView) findViewById(R.id.img_pp);
		img_share = (ImageView) findViewById(R.id.img_shareapp);
		img_1 = (ImageView) findViewById(R.id.img_1);
		img_2 = (ImageView) findViewById(R.id.img_2);
		img_3 = (ImageView) findViewById(R.id.img_3);
		img_4 = (ImageView) findViewById(R.id.img_4);
		img_5 = (ImageView) findViewById(R.id.img_5);
		img_6 = (ImageView) findViewById(R.id.img_6);
		txt_moreapp = (TextView) findViewById(R.id.txt_moreapp);
		txt_PP = (TextView) findViewById(R.id.txt_pp);
		txt_share = (TextView) findViewById(R.id.txt_shareapp);
		txt_rate = (TextView) findViewById(R.id.txt_rateapp);
		txt_1 = (TextView) findViewById(R.id.txt_1);
		txt_2 = (TextView) findViewById(R.id.txt_2);
		txt_3 = (TextView) findViewById(R.id.txt_3);
		txt_4 = (TextView) findViewById(R.id.txt_4);
		txt_5 = (TextView) findViewById(R.id.txt_5);
		txt_6 = (TextView) findViewById(R.id.txt_6);
		txt_account = (TextView) findViewById(R.id.txtacoutname);

		// Labels and icons for the six promo rows come from AppConfig, and the same fields feed
		// showAppDialog in onClick.
		txt_account.setText(AppConfig.defaultText);
		txt_1.setText(AppConfig.shapeMixerTitle);
		txt_2.setText(AppConfig.pipCameraTitle);
		txt_3.setText(AppConfig.tvRemoteTitle);
		txt_4.setText(AppConfig.cartoonTitle);
		txt_5.setText(AppConfig.screenMirrorTitle);
		txt_6.setText(AppConfig.flashlightTitle);
		img_1.setImageResource(AppConfig.shapeMixerIcon);
		img_2.setImageResource(AppConfig.pipCameraIcon);
		img_3.setImageResource(AppConfig.tvRemoteIcon);
		img_4.setImageResource(AppConfig.cartoonIcon);
		img_5.setImageResource(AppConfig.screenMirrorIcon);
		img_6.setImageResource(AppConfig.flashlightIcon);

		img_Menu = (ImageView) findViewById(R.id.Img_menu);

		// The menu button gets its own listener; every other menu view below routes to this
		// activity's onClick.
		img_Menu.setOnClickListener(new OrientationMenuClickListener(this));
		// For each menu entry the row, its icon and its label are all registered, so a tap on any
		// of the three takes the same branch in onClick.
		lineShare.setOnClickListener(this);
		lineRate.setOnClickListener(this);
		lineMoreApp.setOnClickListener(this);
		linePP.setOnClickListener(this);
		lin_1.setOnClickListener(this);
		lin_2.setOnClickListener(this);
		lin_3.setOnClickListener(this);
		lin_4.setOnClickListener(this);
		lin_5.setOnClickListener(this);
		lin_6.setOnClickListener(this);
		img_rate.setOnClickListener(this);
		img_moreapp.setOnClickListener(this);
		img_PP.setOnClickListener(this);
		img_share.setOnClickListener(this);
		img_1.setOnClickListener(this);
		img_2.setOnClickListener(this);
		img_3.setOnClickListener(this);
		img_4.setOnClickListener(this);
		img_5.setOnClickListener(this);
		img_6.setOnClickListener(this);
		txt_moreapp.setOnClickListener(this);
		txt_PP.setOnClickListener(this);
		txt_share.setOnClickListener(this);
		txt_rate.setOnClickListener(this);
		txt_1.setOnClickListener(this);
		txt_2.setOnClickListener(this);	
		txt_3.setOnClickListener(this);
		txt_4.setOnClickListener(this);
		txt_5.setOnClickListener(this);
		txt_6.setOnClickListener(this);

		// The privacy row and its divider are made visible here, whatever their visibility in the
		// layout.
		line_PP.setVisibility(View.VISIBLE);
		linePP.setVisibility(View.VISIBLE);

	}

	@Override
	public void onClick(View v) {
		// With no photo loaded, the turn and flip buttons have nothing to act on.
		if (inputBitmap == null && (v.getId() == R.id.leftrotate || v.getId() == R.id.rightrotate
				|| v.getId() == R.id.verticalflip || v.getId() == R.id.horizontalflip))
			return;

		if (v.getId() == R.id.tutorial) {


			showTutorialDialog();
		} else if (v.getId() == R.id.done) {
			Intent straightenActivityIntent;
			straightenActivityIntent = new Intent(OrientationActivity.this,
					StraightenActivity.class);
			startActivity(straightenActivityIntent);
		} else if (v.getId() == R.id.leftrotate) {

			Matrix matrix = new Matrix();

			// In Android's y-down screen coordinates, a positive angle turns clockwise. So this
			// turns the image 90° counter-clockwise, and the 90 below turns it 90° clockwise.
			matrix.postRotate(270);
			// createBitmap draws the whole source through the matrix and allocates a new bitmap,
			// and filter=true smooths the result. A quarter turn swaps the sides, so 1080×720
			// becomes 720×1080.
			inputBitmap = Bitmap.createBitmap(inputBitmap, 0, 0, inputBitmap.getWidth(), inputBitmap.getHeight(), matrix, true);

			imageView.setImageBitmap(inputBitmap);

		} else if (v.getId() == R.id.rightrotate) {

			Matrix matrix = new Matrix();

			matrix.postRotate(90);
			inputBitmap = Bitmap.createBitmap(inputBitmap, 0, 0, inputBitmap.getWidth(), inputBitmap.getHeight(), matrix, true);

			imageView.setImageBitmap(inputBitmap);

		} else if (v.getId() == R.id.verticalflip) {

			Matrix matrix = new Matrix();

			// Scaling y by -1 mirrors the image top to bottom. The size is unchanged, so 1080×720
			// stays 1080×720.
			matrix.preScale(1.0f, -1.0f);
			inputBitmap = Bitmap.createBitmap(inputBitmap, 0, 0, inputBitmap.getWidth(), inputBitmap.getHeight(), matrix, true);

			imageView.setImageBitmap(inputBitmap);

		} else if (v.getId() == R.id.horizontalflip) {

			Matrix matrix = new Matrix();

			// Scaling x by -1 mirrors the image left to right.
			matrix.preScale(-1.0f, 1.0f);
			inputBitmap = Bitmap.createBitmap(inputBitmap, 0, 0, inputBitmap.getWidth(), inputBitmap.getHeight(), matrix, true);

			imageView.setImageBitmap(inputBitmap);

		} else if (v.getId() == R.id.lin_rateapp
				|| v.getId() == R.id.img_rateapp
				|| v.getId() == R.id.txt_rateapp) {
			// The menu is closed before the store is opened.
			adHelper.closeMenu();

			// With no app able to handle the market: scheme, startActivity throws, and the empty
			// catch drops the tap without a message.
			try {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + getPackageName())));
			} catch (Exception e) {
			}

		} else if (v.getId() == R.id.lin_moreapp
				|| v.getId() == R.id.img_moreapp
				|| v.getId() == R.id.txt_moreapp) {
			adHelper.closeMenu();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(AppConfig.storeSearchUrl)));
			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.lin_shareapp
				|| v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp) {
			adHelper.closeMenu();
			try {
				Intent sharingIntent = new Intent(
						Intent.ACTION_SEND);
				// FLAG_ACTIVITY_NEW_TASK starts the chooser target in its own task.
				sharingIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				sharingIntent.setType("text/plain");
				// The text joins the app name, a fixed pitch and a store link that ends in this
				// app's package name.
				sharingIntent.putExtra(Intent.EXTRA_TEXT, getResources()
						.getString(R.string.app_name)
						+ ":-"
						+ "\n"
						+ "Create your cool photo collage with this awesome app. Please download via below link. "
						+ "\n"
						+ "https://play.google.com/store/apps/details?id="
						+ getPackageName());
				startActivity(sharingIntent);

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),"Error , Please try Again",Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1
				|| v.getId() == R.id.txt_1) {
			// All six promo branches follow one pattern and differ only in the AppConfig fields
			// passed. The final true makes showAppDialog close the menu first.
			showAppDialog(AppConfig.shapeMixerTitle,AppConfig.shapeMixerDescription,AppConfig.shapeMixerPackage,AppConfig.shapeMixerBanner, AppConfig.shapeMixerIcon, true);
		} else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2
				|| v.getId() == R.id.txt_2) {
			showAppDialog(AppConfig.pipCameraTitle, AppConfig.pipCameraDescription, AppConfig.pipCameraPackage,AppConfig.pipCameraBanner,AppConfig.pipCameraIcon,true);
		} else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3
				|| v.getId() == R.id.txt_3) {

			showAppDialog(AppConfig.tvRemoteTitle, AppConfig.tvRemoteDescription, AppConfig.tvRemotePackage,AppConfig.tvRemoteBanner,AppConfig.tvRemoteIcon,true);
		} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4
				|| v.getId() == R.id.txt_4) {

			showAppDialog(AppConfig.cartoonTitle, AppConfig.cartoonDescription, AppConfig.cartoonPackage,AppConfig.cartoonBanner,AppConfig.cartoonIcon,true);
		} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5
				|| v.getId() == R.id.txt_5) {

			showAppDialog(AppConfig.screenMirrorTitle, AppConfig.screenMirrorDescription, AppConfig.screenMirrorPackage,AppConfig.screenMirrorBanner,AppConfig.screenMirrorIcon,true);
		} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6
				|| v.getId() == R.id.txt_6) {

			showAppDialog(AppConfig.flashlightTitle,AppConfig.flashlightDescription,AppConfig.flashlightPackage,AppConfig.flashlightBanner,AppConfig.flashlightIcon,true);
		} else if (v.getId() == R.id.lin_pp || v.getId() == R.id.img_pp
				|| v.getId() == R.id.txt_pp) {
			// The privacy screen opens only when AppConfig reports a network connection; otherwise
			// a toast is shown and the menu stays open.
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				adHelper.closeMenu();
				startActivity(new Intent(this, PrivacyActivity.class));
			} else {
				Toast.makeText(getApplicationContext(),
						"Please check your internet connection !!!",
						Toast.LENGTH_SHORT).show();
			}
		}

	}
	/**
	 * Shows a full-screen promo card for one app. shouldCloseMenu is a boxed Boolean, so a null
	 * argument would throw when unboxed; every caller in onClick passes true.
	 */
	private void showAppDialog(String title, String description,final  String packageName,int bannerOrder,int iconOrder,Boolean shouldCloseMenu) {
		if(shouldCloseMenu)
		{
			adHelper.closeMenu();
		}

		// The full-screen theme plus a transparent window background lets the layout alone decide
		// what is drawn.
		final Dialog d = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);

		d.requestWindowFeature(Window.FEATURE_NO_TITLE);
		d.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		d.setContentView(R.layout.k7531_37);
		d.setCancelable(true);
		d.show();

		RelativeLayout rlMain = (RelativeLayout) d.findViewById(R.id.main);
		LinearLayout lintop = (LinearLayout) d.findViewById(R.id.lintop);
		LinearLayout linButton = (LinearLayout) d
				.findViewById(R.id.linbottom);
		Button btnInstall = (Button) d.findViewById(R.id.btninstall);

		// The main area is made as tall as the screen is wide, which gives a square card. This
		// reads the screenWidth that setupViews stores.
		rlMain.getLayoutParams().height = AppConfig.screenWidth;

		ImageView imgBanner = (ImageView) d
				.findViewById(R.id.imgbanner);
		ImageView imgIcon = (ImageView) d.findViewById(R.id.icons);
		TextView txtAppName = (TextView) d
				.findViewById(R.id.txt_appname);
		TextView txtDis = (TextView) d.findViewById(R.id.txt_dis);

		imgBanner.setImageResource(bannerOrder);
		imgIcon.setImageResource(iconOrder);
		txtAppName.setText(title);
		txtDis.setText(description);

		// The banner takes 55% of the screen width, multiplied first so integer division keeps
		// precision. For example, 1080 × 55 = 59400, and 59400 / 100 = 594 pixels.
		imgBanner.getLayoutParams().height = ((AppConfig.screenWidth)*55)/100;
		// The top and bottom areas each get a listener holding the dialog. The install button's
		// listener also receives the package name to act on.
		linButton.setOnClickListener(new OrientationDialogDismissListener(this,d));
		lintop.setOnClickListener(new OrientationDialogCloseListener(this,d));
		btnInstall
				.setOnClickListener(new InstallClickListener(this, d, packageName));
	}

}
