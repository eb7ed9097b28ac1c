/*
 * Shows the JPEG files in the DCIM "Passport Photo" folder in a grid, newest first, and builds the
 * dialogs used for a chosen photo Uri: options, print sizes, custom size and delete. onCreate
 * inflates the layout, starts the banner and interstitial ads, fills the grid and sizes the
 * dialogs to 90% of the screen. onResume scans the folder again and swaps in a new adapter each
 * time. setupViews fills a menu whose rows open the store, share the app, show a full-screen
 * promotion dialog or open the privacy page, all routed through onClick. The click listeners are
 * separate classes that receive this activity and call back into its package-private methods.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Point;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.NativeExpressAdView;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GalleryActivity extends Activity implements View.OnClickListener {

	private GridView galleryGrid;

	PhotoGridAdapter photoAdapter;
	/**
	 * These defaults are replaced in onCreate with 90% of the display size, and only the
	 * print-size dialog applies them.
	 */
	private int dialogHeight = 800, dialogWidth = 600;
	/**
	 * A raw list of file Uris, newest first, as loadPhotos returns it. Each resume replaces the
	 * list instead of updating it.
	 */
	List photoList;
	AdHelper menuHelper;
	private TextView label1, label2, label3, label4, label5,label6,ppLabel,appNameText;
	private TextView moreAppLabel, shareAppLabel, rateAppLabel;

	private ImageView menuButton, icon1, icon2,icon3, icon4, icon5,icon6, ppIcon,rateAppIcon;
	private ImageView moreAppIcon, shareAppIcon;
	private LinearLayout layout1, layout2,layout3, layout4, layout5,layout6,ppLayout;
	private LinearLayout rateAppLayout, shareAppLayout, moreAppLayout;
	private View ppDivider;
	private InterstitialAd interstitialAd;
	private NativeExpressAdView adView;
	/**
	 * Matched with case-sensitive endsWith on the full path, so .jpg, .jpeg, .JPG and .JPEG are
	 * listed but a mixed case such as .Jpg is not. No path can end with two of these, so a file is
	 * never added twice.
	 */
	private String[] imageExtensions = new String[]{"jpg", "jpeg","JPG","JPEG"};

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_galllery);


		// Any exception here is swallowed, so the activity keeps running without a banner.
		try{
			if (AppConfig.isNetworkAvailable(getApplicationContext())) {
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				AdRequest adRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).build();
				adView.loadAd(adRequest);
			}else {
				adView = (NativeExpressAdView) findViewById(R.id.adView);
				// Offline, the ad view is collapsed to zero height and no ad is requested.
				adView.getLayoutParams().height=0;
			}
		}catch (Exception e){}

		// The interstitial must be built before loadInterstitial runs, because loadInterstitial
		// uses it without a null check.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getString(R.string.ad_unit_id));
		interstitialAd.setAdListener(new GalleryInterstitialListener(this));
		loadInterstitial();

		galleryGrid = (GridView) findViewById(R.id.gallery_grid);

		// This must come after setContentView, because loadPhotos shows or hides the no-photos
		// label in this layout.
		photoList = loadPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString());
		photoAdapter = new PhotoGridAdapter(this, this, photoList);
		galleryGrid.setAdapter(photoAdapter);
		galleryGrid.setOnItemClickListener(new PhotoItemClickListener(this));

		// Example: a 1080 x 1920 display gives a 972 x 1728 dialog size, since the int casts drop
		// fractions.
		DisplayMetrics displaymetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);
		dialogWidth = (int) (displaymetrics.widthPixels * 0.9);
		dialogHeight = (int) (displaymetrics.heightPixels * 0.9);
		// Any exception from menu setup is swallowed, so the gallery still opens when menu setup
		// fails.
		try{
			setupViews();
		}catch (Exception e){}
	}

	@Override
	protected void onResume() {
		super.onResume();
		// This also runs right after onCreate, so the folder is scanned twice on first start.
		// Rescanning here makes photos added or removed while away appear on return.
		photoList = loadPhotos(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString());
		photoAdapter = new PhotoGridAdapter(this, this, photoList);
		galleryGrid.setAdapter(photoAdapter);
		if (adView != null) {
			adView.resume();
		}
	}


	/**
	 * Each of the five options gets a listener built with this activity, the dialog and the photo
	 * Uri. requestFeature has to come before setContentView.
	 */
	void showOptionsDialog(final Uri imageUri) {
		final Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.options_dialog);

		final TextView printButton = (TextView) dialog.findViewById(R.id.print_copies);
		printButton.setOnClickListener(new PrintCopiesClickListener(this, dialog, imageUri));

		TextView openButton = (TextView) dialog.findViewById(R.id.open);
		openButton.setOnClickListener(new OpenClickListener(this, imageUri, dialog));

		TextView editButton = (TextView) dialog.findViewById(R.id.edit);
		editButton.setOnClickListener(new EditClickListener(this, imageUri, dialog));

		TextView deleteButton = (TextView) dialog.findViewById(R.id.delete);
		deleteButton.setOnClickListener(new DeleteClickListener(this, imageUri, dialog));

		TextView cancelButton = (TextView) dialog.findViewById(R.id.cancel);
		cancelButton.setOnClickListener(new DismissDialogListener(this, dialog));

		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		dialog.show();
	}

	final void showPagesRatioDialog(final Uri imageUri) {
		final Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.pages_ratio_dialog);

		final ListView listView = (ListView) dialog.findViewById(R.id.listview);
		// Rows come from CountryData.getRatios. The item listener receives this adapter along with
		// the dialog and the Uri.
		final RatioListAdapter adapter = new RatioListAdapter(this, CountryData.getRatios(this));
		listView.setAdapter(adapter);

		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		// Width and height are written into the window attributes before show, using the 90% sizes
		// from onCreate.
		dialog.getWindow().getAttributes().width = dialogWidth;
		dialog.getWindow().getAttributes().height = dialogHeight;
		dialog.show();

		// Listeners are attached after show. The footer and the done button get identical
		// FooterClickListener instances.
		listView.setOnItemClickListener(new PrintSizeSelectListener(this, dialog, imageUri, adapter));

		View customRatioButton = dialog.findViewById(R.id.footer);
		customRatioButton.setOnClickListener(new FooterClickListener(this, dialog, imageUri));

		View doneButton = dialog.findViewById(R.id.done);
		doneButton.setOnClickListener(new FooterClickListener(this, dialog, imageUri));
	}

	public void showCustomRatioDialog(final Uri imageUri) {
		final Dialog dialog = new Dialog(this);
		Window window = dialog.getWindow();
		window.requestFeature(Window.FEATURE_NO_TITLE);
		dialog.setContentView(R.layout.custom_ratio_dialog);

		final EditText widthView = (EditText) dialog.findViewById(R.id.dimen_width);
		final EditText heightView = (EditText) dialog.findViewById(R.id.dimen_height);
		Spinner spinner = (Spinner) dialog.findViewById(R.id.unit_spinner);
		// Spinner positions 0 to 3 hold the pixel, millimetre, centimetre and inch labels, in that
		// order.
		ArrayAdapter<String> dataAdapter = new ArrayAdapter<String>(this, R.layout.unit_list_item, new String[]{getResources().getString(R.string.pixels),
				getResources().getString(R.string.milli),
				getResources().getString(R.string.centi),
				getResources().getString(R.string.inch)});
		dataAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
		spinner.setAdapter(dataAdapter);

		Button okButton = (Button) dialog.findViewById(R.id.button_ok);
		// The text fields and the spinner are handed to the OK listener without being read here.
		okButton.setOnClickListener(new GalleryCustomRatioOkListener(this, widthView, heightView, spinner, dialog, imageUri));

		Button cancelButton = (Button) dialog.findViewById(R.id.button_cancel);
		cancelButton.setOnClickListener(new DismissDialogListener(this, dialog));

		dialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
		dialog.show();
	}

	/**
	 * Returns false when the file is absent or cannot be removed. The scan broadcast runs whenever
	 * the file existed, the toast only when it was removed.
	 */
	@SuppressLint("ShowToast") final boolean deleteImage(final Uri imageUri) {
		boolean success = false;
		// The Uri path is used directly as a file path, which matches the file Uris that
		// loadPhotos builds.
		File file = new File(imageUri.getPath());
		if (file.exists()) {
			success = file.delete();
			// The media-scanner broadcast asks the media store to rescan this path after the
			// delete.
			sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
			if (success) Toast.makeText(this, getResources().getString(R.string.deleted), Toast.LENGTH_SHORT).show();
		}
		return success;
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	/**
	 * Scans only the direct children of s/Passport Photo and skips subfolders rather than
	 * searching them. A missing or unreadable folder, or one with no matching files, gives a new
	 * empty list.
	 */
	private List loadPhotos(final String s) {
		Map<Long, Uri> map = new HashMap<>();
		File file = new File(s, "/Passport Photo");
		if (file.isDirectory()) {
			File[] files = file.listFiles();
			if (files != null && files.length > 0) {
				for (File file2 : files) {
					if (!file2.isDirectory()) {
						for (String str2 : imageExtensions) {
							// Keyed by lastModified; a file whose time is taken already moves a
							// millisecond on, so files with the same timestamp are all kept.
							if (file2.getAbsolutePath().endsWith(str2)) {
								long time = file2.lastModified();
								while (map.containsKey(time)) time++;
								map.put(time,
										Uri.fromFile(file2));
							}
						}
					}
				}
			}
		}
		// The no-photos label shows exactly when the list is empty.
		findViewById(R.id.txt_nopics).setVisibility(map.size() != 0 ? View.GONE : View.VISIBLE);
		if (map.size() != 0) {
			List<Long> arrayList = new ArrayList<>(map.keySet());
			// Sorting ascending and reading from the end puts the newest first. Example: times
			// 100, 100, 300 become keys 100, 101, 300, and the result lists the files for 300,
			// 101, 100.
			Collections.sort(arrayList);
			int size = arrayList.size();
			List arrayList2 = new ArrayList();
			for (int i = size - 1; i >= 0; i--) {
				arrayList2.add(map.get(arrayList.get(i)));
			}
			return arrayList2;
		}
		return new ArrayList();
	}

	/**
	 * Truncates toward zero: 2 inches is 50.8 mm, so this returns 50.
	 */
	int inchesToMillimetres(final float inches) {
		return (int) (inches * 25.4d);
	}

	/**
	 * Truncates: 1.55 cm gives about 15.5, so this returns 15.
	 */
	int centimetresToMillimetres(final float centimetres) {
		return (int) (centimetres * 10.0f);
	}

	/**
	 * Stores the display size in AppConfig's static fields, then builds the menu and routes every
	 * row, icon and label to onClick.
	 */
	@SuppressLint("NewApi")
	private void setupViews() {
		Display display = getWindowManager().getDefaultDisplay();
		Point mSize = new Point();
		display.getSize(mSize);
		// showAppDialog reads screenWidth as the promo dialog height.
		AppConfig.screenWidth = mSize.x;
		AppConfig.screenHeight = mSize.y;

		// Created before any listener is attached, because onClick closes the menu through it.
		menuHelper = new AdHelper(this);
		menuHelper.setupMenu(R.layout.k7531_39);

		menuButton = (ImageView) findViewById(R.id.Img_menu);
		menuButton.setOnClickListener(new MenuButtonListener(menuHelper));

		rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
		shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
		moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
		ppLayout = (LinearLayout) findViewById(R.id.lin_pp);
		ppDivider=findViewById(R.id.view_linepp);

		layout1 = (LinearLayout) findViewById(R.id.lin_1);
		layout2 = (LinearLayout) findViewById(R.id.lin_2);
		layout3 = (LinearLayout) findViewById(R.id.lin_3);
		layout4 = (LinearLayout) findViewById(R.id.lin_4);
		layout5 = (LinearLayout) findViewById(R.id.lin_5);
		layout6 = (LinearLayout) findViewById(R.id.lin_6);

		rateAppIcon = (ImageView) findViewById(R.id.img_rateapp);
		moreAppIcon = (ImageView) findViewById(R.id.img_moreapp);
		ppIcon = (ImageView) findViewById(R.id.img_pp);
		shareAppIcon = (ImageView) findViewById(R.id.img_shareapp);

		icon1 = (ImageView) findViewById(R.id.img_1);
		icon2 = (ImageView) findViewById(R.id.img_2);
		icon3 = (ImageView) findViewById(R.id.img_3);
		icon4 = (ImageView) findViewById(R.id.img_4);
		icon5 = (ImageView) findViewById(R.id.img_5);
		icon6 = (ImageView) findViewById(R.id.img_6);

		// Icons and titles for rows 1 to 6 come from AppConfig, and onClick passes the same row's
		// AppConfig entries to showAppDialog.
		icon1.setImageResource(AppConfig.shapeMixerIcon);
		icon2.setImageResource(AppConfig.pipCameraIcon);
		icon3.setImageResource(AppConfig.tvRemoteIcon);
		icon4.setImageResource(AppConfig.cartoonIcon);
		icon5.setImageResource(AppConfig.screenMirrorIcon);
		icon6.setImageResource(AppConfig.flashlightIcon);

		moreAppLabel = (TextView) findViewById(R.id.txt_moreapp);
		ppLabel = (TextView) findViewById(R.id.txt_pp);
		shareAppLabel = (TextView) findViewById(R.id.txt_shareapp);
		rateAppLabel = (TextView) findViewById(R.id.txt_rateapp);

		label1 = (TextView) findViewById(R.id.txt_1);
		label2 = (TextView) findViewById(R.id.txt_2);
		label3 = (TextView) findViewById(R.id.txt_3);
		label4 = (TextView) findViewById(R.id.txt_4);
		label5 = (TextView) findViewById(R.id.txt_5);
		label6 = (TextView) findViewById(R.id.txt_6);
		appNameText= (TextView) findViewById(R.id.txtacoutname);
		appNameText.setText(AppConfig.defaultText);

		label1.setText(AppConfig.shapeMixerTitle);
		label2.setText(AppConfig.pipCameraTitle);
		label3.setText(AppConfig.tvRemoteTitle);
		label4.setText(AppConfig.cartoonTitle);
		label5.setText(AppConfig.screenMirrorTitle);
		label6.setText(AppConfig.flashlightTitle);

		// The layout, icon and label of each row all get this listener, so a tap anywhere on a row
		// reaches onClick with one of three ids.
		shareAppLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		moreAppLayout.setOnClickListener(this);
		ppLayout.setOnClickListener(this);

		layout1.setOnClickListener(this);
		layout2.setOnClickListener(this);
		layout3.setOnClickListener(this);
		layout4.setOnClickListener(this);
		layout5.setOnClickListener(this);
		layout6.setOnClickListener(this);

		rateAppIcon.setOnClickListener(this);
		moreAppIcon.setOnClickListener(this);
		ppIcon.setOnClickListener(this);
		shareAppIcon.setOnClickListener(this);

		icon1.setOnClickListener(this);
		icon2.setOnClickListener(this);
		icon3.setOnClickListener(this);
		icon4.setOnClickListener(this);
		icon5.setOnClickListener(this);
		icon6.setOnClickListener(this);

		moreAppLabel.setOnClickListener(this);
		ppLabel.setOnClickListener(this);
		shareAppLabel.setOnClickListener(this);
		rateAppLabel.setOnClickListener(this);

		label1.setOnClickListener(this);
		label2.setOnClickListener(this);
		label3.setOnClickListener(this);
		label4.setOnClickListener(this);
		label5.setOnClickListener(this);
		label6.setOnClickListener(this);

		ppDivider.setVisibility(View.VISIBLE);
		ppLayout.setVisibility(View.VISIBLE);
	}

	@Override
	public void onClick(View v) {

		// Checks the tapped id against each row's three ids in turn. The first match wins, and an
		// id that matches nothing does nothing.
		if (v.getId() == R.id.lin_rateapp || v
				.getId() == R.id.img_rateapp || v.getId() == R.id.txt_rateapp) {
			menuHelper.closeMenu();
			// Rate app Button
			try {
				// Opens the store details page for this package. Any exception, such as no app
				// handling market links, is ignored.
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse("market://details?id="
								+ getPackageName())));
			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.lin_moreapp || v
				.getId() == R.id.img_moreapp || v
				.getId() == R.id.txt_moreapp) {
			menuHelper.closeMenu();
			// Explore More Button
			try {
				startActivity(new Intent(Intent.ACTION_VIEW, Uri
						.parse(AppConfig.storeSearchUrl)));
			} catch (Exception e) {
			}
		} else if (v.getId() == R.id.lin_shareapp || v
				.getId() == R.id.img_shareapp || v.getId() == R.id.txt_shareapp) {
			// Share app Button
			menuHelper.closeMenu();
			try {
				// A plain-text share of the app name and a store link built from the package name.
				// A failure shows an error toast.
				Intent sendIntent = new Intent(Intent.ACTION_SEND);
				sendIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				sendIntent.setType("text/plain");
				sendIntent
						.putExtra(
								android.content.Intent.EXTRA_TEXT,
								getResources().getString(R.string.app_name)
										+ ":-"
										+ "\n"
										+ "Create your cool photo collage with this awesome app. Please download via below link. "
										+ "\n"
										+ "https://play.google.com/store/apps/details?id="
										+ getPackageName());
				startActivity(sendIntent);

			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else if (v.getId() == R.id.lin_1 || v.getId() == R.id.img_1
				|| v.getId() == R.id.txt_1) {
			// Rows 1 to 6 each pass their own five AppConfig fields. Every call passes true for
			// showAds, so the menu closes before the dialog opens.
			showAppDialog(
					AppConfig.shapeMixerTitle,
					AppConfig.shapeMixerDescription,
					AppConfig.shapeMixerPackage,
					AppConfig.shapeMixerBanner,
					AppConfig.shapeMixerIcon, true);
		}else if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2
				|| v.getId() == R.id.txt_2) {

			showAppDialog(
					AppConfig.pipCameraTitle,
					AppConfig.pipCameraDescription,
					AppConfig.pipCameraPackage,
					AppConfig.pipCameraBanner,
					AppConfig.pipCameraIcon,
					true);

		} else if (v.getId() == R.id.lin_3 || v.getId() == R.id.img_3
				|| v.getId() == R.id.txt_3) {

			showAppDialog(
					AppConfig.tvRemoteTitle,
					AppConfig.tvRemoteDescription,
					AppConfig.tvRemotePackage,
					AppConfig.tvRemoteBanner,
					AppConfig.tvRemoteIcon,
					true);

		} else if (v.getId() == R.id.lin_4 || v.getId() == R.id.img_4
				|| v.getId() == R.id.txt_4) {

			showAppDialog(
					AppConfig.cartoonTitle,
					AppConfig.cartoonDescription,
					AppConfig.cartoonPackage,
					AppConfig.cartoonBanner,
					AppConfig.cartoonIcon, true);

		} else if (v.getId() == R.id.lin_5 || v.getId() == R.id.img_5
				|| v.getId() == R.id.txt_5) {

			showAppDialog(
					AppConfig.screenMirrorTitle,
					AppConfig.screenMirrorDescription,
					AppConfig.screenMirrorPackage,
					AppConfig.screenMirrorBanner,
					AppConfig.screenMirrorIcon,
					true);

		} else if (v.getId() == R.id.lin_6 || v.getId() == R.id.img_6
				|| v.getId() == R.id.txt_6) {

			showAppDialog(
					AppConfig.flashlightTitle,
					AppConfig.flashlightDescription,
					AppConfig.flashlightPackage,
					AppConfig.flashlightBanner,
					AppConfig.flashlightIcon,
					true);

		} else if (v.getId() == R.id.lin_pp || v.getId() == R.id.img_pp
				|| v.getId() == R.id.txt_pp) {

			// The privacy page opens only with a connection. Otherwise a toast is shown and the
			// menu stays open.
			if(AppConfig.isNetworkAvailable(getApplicationContext())){
				menuHelper.closeMenu();
				startActivity(new Intent(GalleryActivity.this,
						PrivacyActivity.class));
			}else{
				Toast.makeText(getApplicationContext(),"Please check your internet connection !!!",Toast.LENGTH_SHORT).show();
			}

		}

	}

	/**
	 * Builds a full-screen promotion dialog with a transparent background. showAds only decides
	 * whether the menu closes first. The dialog is shown before its views are filled, and tapping
	 * either close area dismisses it.
	 */
	private void showAppDialog(final String appName, final String appInfo,
			final String packageName, final int appImageId, int appIcon,
			Boolean showAds) {

		if (showAds) {

			menuHelper.closeMenu();
		}
		final Dialog dialog = new Dialog(this, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		dialog.getWindow().setBackgroundDrawable(
				new ColorDrawable(android.graphics.Color.TRANSPARENT));
		dialog.setContentView(R.layout.k7531_37);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout mainRelativeLayout = (RelativeLayout) dialog.findViewById(R.id.main);
		LinearLayout closeLayout1 = (LinearLayout) dialog.findViewById(R.id.lintop);
		LinearLayout closeLayout2 = (LinearLayout) dialog.findViewById(R.id.linbottom);
		Button button = (Button) dialog.findViewById(R.id.btninstall);

		mainRelativeLayout
				.getLayoutParams().height = AppConfig.screenWidth;

		ImageView promoImage = (ImageView) dialog.findViewById(R.id.imgbanner);
		ImageView promoIcon = (ImageView) dialog.findViewById(R.id.icons);
		TextView promoText = (TextView) dialog.findViewById(R.id.txt_appname);
		TextView promoInfo = (TextView) dialog.findViewById(R.id.txt_dis);

		promoImage.setImageResource(appImageId);
		promoIcon.setImageResource(appIcon);
		promoText.setText(appName);
		promoInfo.setText(appInfo);

		// Integer math: a width of 1080 gives 1080 * 55 / 100 = 594 pixels. Multiplying first
		// keeps 55 / 100 from truncating to zero.
		promoImage.getLayoutParams().height = (AppConfig.screenWidth * 55) / 100;

		closeLayout2.setOnClickListener(new DismissDialogListener(this, dialog));

		closeLayout1.setOnClickListener(new DismissDialogListener(this, dialog));

		button.setOnClickListener(new InstallClickListener(this, dialog, packageName));
	}

	/**
	 * Shows the interstitial only when it is loaded. Otherwise it starts a load and shows nothing
	 * this time, so a later call may show it.
	 */
	final void showInterstitial(){

		if (interstitialAd != null && interstitialAd.isLoaded()) {
			interstitialAd.show();
		}else{
			loadInterstitial();
		}
	}

	/**
	 * Skips the request while an ad is already loaded, so repeated calls don't request again.
	 */
	final void loadInterstitial() {
		if (!interstitialAd.isLoaded()) {
			AdRequest interstitialAdRequest = new AdRequest.Builder().tagForChildDirectedTreatment(true).tagForChildDirectedTreatment(true).build();
			interstitialAd.loadAd(interstitialAdRequest);
		}
	}

	@Override
	protected void onDestroy() {
		// The null check covers an ad view that was never assigned. The banner is released before
		// super tears down the activity.
		if (adView != null) {
			adView.destroy();
		}
		super.onDestroy();
	}

	@Override
	public void onPause() {
		// Pauses the banner before super, and onResume resumes it.
		if (adView != null) {
			adView.pause();
		}
		super.onPause();
	}

}
