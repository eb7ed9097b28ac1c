/*
 * Runs the background-cutting editor. onCreate sets up the layout and reads whether the tutorial
 * should run, then posts EraserBackgroundTask on mainLayout one second later. importImage decodes
 * on a worker thread behind a progress dialog, and setupEditor stacks a hidden tinted preview and
 * an EraserView inside mainLayout. onClick routes every tap: tool buttons set the EraserView mode
 * and call highlightTool to sync panels and seek bars, while save crops, rescales and masks the
 * edited bitmap into static resultBitmap and opens FeatherActivity. Static fields (sourceBitmap,
 * imageWidth, imageHeight, resultBitmap, backgroundIndex, tutorialNeeded) carry state between this
 * activity and the other classes.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Typeface;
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

public class EraserActivity extends Activity implements View.OnClickListener {
	ImageView tbgImage;
	private SeekBar offsetSeekBarA;
	private SeekBar offsetSeekBarB;
	private SeekBar offsetSeekBarC;
	private SeekBar radiusSeekBar;
	private SeekBar thresholdSeekBar;
	private ImageView previewImage;
	RelativeLayout mainLayout;
	EraserView eraserView;
	/**
	 * Bitmap handed to eraserView and used to build the preview in setupEditor, which recycles it
	 * right after. onDestroy recycles it again if the reference is still set.
	 */
	Bitmap originalBitmap = null;
	/**
	 * Static source image: buildPreview draws it into the padded frame and the save branch passes
	 * it to BitmapUtils.applyMask. It must be set before either of them runs.
	 */
	public static Bitmap sourceBitmap;
	/**
	 * Static output of the save branch. It holds the cropped, rescaled and masked bitmap by the
	 * time FeatherActivity is started.
	 */
	public static Bitmap resultBitmap = null;
	RelativeLayout upButtonsLayout;

	RelativeLayout downButtonsLayout;
	RelativeLayout arrowUpLayout;
	private TextView headerText, descText;
	ImageButton undoButton, redoButton, autoButton, eraseButton,
			restoreButton, lassoButton, zoomButton;
	private ImageButton upButton, saveButton, backgroundButton;
	RelativeLayout descLayout, colorLayout, bwLayout, lassoLayout,
			zoomLayout, insideCutLayout, instruction1Layout,
			instruction2Layout, outsideCutLayout;

	RelativeLayout seekContainerLayout, autoButtonLayout, eraseButtonLayout,
			restoreButtonLayout, lassoButtonLayout, zoomButtonLayout,
			offsetSeekBarLayout;
	private LinearLayout offsetSeekLayout, thresholdSeekLayout, lassoCutLayout;
	private Animation slideUpAnim;
	private Animation slideDownAnim;
	LinearLayout instructionLayout;
	RelativeLayout autoLayout2;
	Animation scaleAnim;
	TextView undoText, redoText;
	/**
	 * Parallel to toolSubLayouts, in the same index order: auto, erase, restore, lasso, zoom.
	 * highlightTool styles entry j of both arrays together.
	 */
	private View[] toolButtonLayouts = new View[5];
	private View[] toolSubLayouts = new View[5];
	/**
	 * Cleared at the start of importImage.
	 */
	boolean importPending = false;
	/**
	 * Static cycle position for changeBackground, valid from 1 to 6. Any other value makes
	 * changeBackground do nothing. onCreate resets it to 1 because a static keeps the last
	 * instance's value.
	 */
	public static int backgroundIndex = 1;
	SharedPreferences prefs;
	/**
	 * Static copy of the "needForTut" preference. While it is true, tool taps swap in hint texts,
	 * showUpPanel(false) does nothing, and setupEditor installs EraserProgressListener instead of
	 * EraserToolListener.
	 */
	public static boolean tutorialNeeded = false;
	int screenWidth;
	/**
	 * Pixel size of the source image. The save branch scales the result back to exactly imageWidth
	 * by imageHeight, and buildPreview frames an area of this size.
	 */
	public static int imageWidth;
	public static int imageHeight;
	AdHelper adHelper;
	Typeface typeface;
	/**
	 * Height left for the editing area. changeBackground decodes backgrounds to screenWidth by
	 * previewHeight, and buildPreview resizes its frame to the same box.
	 */
	int previewHeight;
	private RelativeLayout downLayout;
	View progressView;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_eraser);
		slideUpAnim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_up);
		slideDownAnim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.slide_down);
		scaleAnim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.scale_anim);
		// Binds views and listeners before any of the lookups below use them.
		findViews();
		TextView textView11 = (TextView) findViewById(R.id.headertext);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_offset);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_offset1);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_offset2);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_radius);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_threshold);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_inside);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_outside);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_erase);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_auto);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_lasso);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_restore);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_zoom);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_erase1);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_auto1);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_lasso1);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_restore1);
		textView11.setTypeface(typeface);
		textView11 = (TextView) findViewById(R.id.txt_zoom1);
		textView11.setTypeface(typeface);
		// With no stored "needForTut" value (the first visit) the tutorial runs; Skip and the
		// instruction dialog's OK store false.
		prefs = getSharedPreferences("MyPrefs", MODE_PRIVATE);
		tutorialNeeded = prefs.getBoolean("needForTut", true);
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int screenHeight = displayMetrics.heightPixels;
		screenWidth = displayMetrics.widthPixels;
		// The editing area is the screen height minus 120 dp. If dpToPx turns 120 dp into 360 px,
		// a 1920-pixel-high screen leaves 1560 px.
		previewHeight = screenHeight - BitmapUtils.dpToPx(this, 120);
		backgroundIndex = 1;
		// The posted EraserBackgroundTask runs on the UI thread one second after the layout is
		// set, once mainLayout can be measured.
		mainLayout.postDelayed(new EraserBackgroundTask(this), 1000L);

		// In tutorial mode the lower button row is shown with a pulsing arrow, and every tool
		// button and its secondary layout is disabled, so the first step has to come from the
		// arrow prompt.
		if (tutorialNeeded) {
			upButtonsLayout.setVisibility(View.GONE);
			downButtonsLayout.setVisibility(View.VISIBLE);
			arrowUpLayout.setVisibility(View.VISIBLE);
			arrowUpLayout.startAnimation(scaleAnim);
			autoButton.setEnabled(false);
			eraseButton.setEnabled(false);
			restoreButton.setEnabled(false);
			lassoButton.setEnabled(false);
			zoomButton.setEnabled(false);
			upButtonsLayout.setEnabled(false);
			findViewById(R.id.erase_btn_lay1).setEnabled(false);
			findViewById(R.id.auto_btn_lay1).setEnabled(false);
			findViewById(R.id.lasso_btn_lay1).setEnabled(false);
			findViewById(R.id.restore_btn_lay1).setEnabled(false);
			findViewById(R.id.zoom_btn_lay1).setEnabled(false);
		}
		ImageButton button = (ImageButton) findViewById(R.id.save_image_btn);
		// The save button blinks through a looping animation from the anim resources.
		button.startAnimation(AnimationUtils.loadAnimation(
				getApplicationContext(), R.anim.anim_blink));
		// An exception from the side menu setup is swallowed, so a menu failure does not abort
		// onCreate.
		try {
			setupMenu();
		} catch (Exception ignored) {
		}
	}

	/**
	 * Looks up the editor's views once. It registers this activity as the click listener for the
	 * toolbar, tool buttons and cut choices, and attaches the seek-bar listeners, each of which
	 * gets this activity.
	 */
	private void findViews() {
		arrowUpLayout = (RelativeLayout) findViewById(R.id.rel_arrow_up);
		autoLayout2 = (RelativeLayout) findViewById(R.id.rel_auto);
		colorLayout = (RelativeLayout) findViewById(R.id.rel_color);
		bwLayout = (RelativeLayout) findViewById(R.id.rel_bw);
		lassoLayout = (RelativeLayout) findViewById(R.id.rel_lasso);
		zoomLayout = (RelativeLayout) findViewById(R.id.rel_zoom);
		descLayout = (RelativeLayout) findViewById(R.id.rel_desc);
		instructionLayout = (LinearLayout) findViewById(R.id.rel_instr);
		instruction1Layout = (RelativeLayout) findViewById(R.id.rel_instr1);
		instruction2Layout = (RelativeLayout) findViewById(R.id.rel_instr2);
		offsetSeekBarLayout = (RelativeLayout) findViewById(R.id.offset_seekbar_lay);
		seekContainerLayout = (RelativeLayout) findViewById(R.id.rel_seek_container);
		autoButtonLayout = (RelativeLayout) findViewById(R.id.auto_btn_rel);
		eraseButtonLayout = (RelativeLayout) findViewById(R.id.erase_btn_rel);
		restoreButtonLayout = (RelativeLayout) findViewById(R.id.restore_btn_rel);
		lassoButtonLayout = (RelativeLayout) findViewById(R.id.lasso_btn_rel);
		zoomButtonLayout = (RelativeLayout) findViewById(R.id.zoom_btn_rel);
		headerText = (TextView) findViewById(R.id.headertext);
		descText = (TextView) findViewById(R.id.txt_desc);
		mainLayout = (RelativeLayout) findViewById(R.id.main_rel);
		thresholdSeekLayout = (LinearLayout) findViewById(R.id.lay_threshold_seek);
		offsetSeekLayout = (LinearLayout) findViewById(R.id.lay_offset_seek);
		lassoCutLayout = (LinearLayout) findViewById(R.id.lay_lasso_cut);
		insideCutLayout = (RelativeLayout) findViewById(R.id.inside_cut_lay);
		outsideCutLayout = (RelativeLayout) findViewById(R.id.outside_cut_lay);
		undoButton = (ImageButton) findViewById(R.id.btn_undo);
		redoButton = (ImageButton) findViewById(R.id.btn_redo);
		upButton = (ImageButton) findViewById(R.id.btn_up);
		upButtonsLayout = (RelativeLayout) findViewById(R.id.rel_up_btns);
		downButtonsLayout = (RelativeLayout) findViewById(R.id.rel_down_btns);
		downLayout = (RelativeLayout) findViewById(R.id.rel_down);
		autoButton = (ImageButton) findViewById(R.id.auto_btn);
		eraseButton = (ImageButton) findViewById(R.id.erase_btn);
		restoreButton = (ImageButton) findViewById(R.id.restore_btn);
		lassoButton = (ImageButton) findViewById(R.id.lasso_btn);
		zoomButton = (ImageButton) findViewById(R.id.zoom_btn);
		saveButton = (ImageButton) findViewById(R.id.save_image_btn);
		backgroundButton = (ImageButton) findViewById(R.id.btn_bg);
		tbgImage = (ImageView) findViewById(R.id.tbg_img);
		undoText = (TextView) findViewById(R.id.txt_undo);
		redoText = (TextView) findViewById(R.id.txt_redo);
		progressView = findViewById(R.id.progress_view);
		upButton.setOnClickListener(this);
		downLayout.setOnClickListener(this);
		undoButton.setOnClickListener(this);
		redoButton.setOnClickListener(this);
		// Undo and redo start disabled because the editor has no edit history yet.
		undoButton.setEnabled(false);
		redoButton.setEnabled(false);
		saveButton.setOnClickListener(this);
		backgroundButton.setOnClickListener(this);
		eraseButton.setOnClickListener(this);
		autoButton.setOnClickListener(this);
		lassoButton.setOnClickListener(this);
		restoreButton.setOnClickListener(this);
		zoomButton.setOnClickListener(this);
		insideCutLayout.setOnClickListener(this);
		outsideCutLayout.setOnClickListener(this);
		// Outer tool layouts, indexed in the order highlightTool expects.
		toolButtonLayouts[0] = findViewById(R.id.auto_btn_lay);
		toolButtonLayouts[1] = findViewById(R.id.erase_btn_lay);
		toolButtonLayouts[2] = findViewById(R.id.restore_btn_lay);
		toolButtonLayouts[3] = findViewById(R.id.lasso_btn_lay);
		toolButtonLayouts[4] = findViewById(R.id.zoom_btn_lay);
		// Inner tool layouts at the same indexes as toolButtonLayouts.
		toolSubLayouts[0] = findViewById(R.id.auto_btn_lay1);
		toolSubLayouts[1] = findViewById(R.id.erase_btn_lay1);
		toolSubLayouts[2] = findViewById(R.id.restore_btn_lay1);
		toolSubLayouts[3] = findViewById(R.id.lasso_btn_lay1);
		toolSubLayouts[4] = findViewById(R.id.zoom_btn_lay1);
		offsetSeekBarA = (SeekBar) findViewById(R.id.offset_seekbar);
		offsetSeekBarB = (SeekBar) findViewById(R.id.offset_seekbar1);
		offsetSeekBarC = (SeekBar) findViewById(R.id.offset_seekbar2);
		// One listener instance serves all three offset bars. highlightTool pairs bar A with erase
		// and restore, bar B with auto, and bar C with lasso.
		EraserOffsetSeekBarListener offsetListener = new EraserOffsetSeekBarListener(
				this);
		offsetSeekBarA.setOnSeekBarChangeListener(offsetListener);
		offsetSeekBarB.setOnSeekBarChangeListener(offsetListener);
		offsetSeekBarC.setOnSeekBarChangeListener(offsetListener);
		radiusSeekBar = (SeekBar) findViewById(R.id.radius_seekbar);
		radiusSeekBar
				.setOnSeekBarChangeListener(new EraserRadiusSeekBarListener(
						this));
		thresholdSeekBar = (SeekBar) findViewById(R.id.threshold_seekbar);
		thresholdSeekBar
				.setOnSeekBarChangeListener(new ThresholdSeekBarListener(this));
	}

	private ImageView moreAppImage, privacyImage, shareAppImage, rateAppImage,
			option1Image, option2Image, option3Image, option4Image,
			option5Image, option6Image;
	private ImageView menuButton;
	private LinearLayout rateAppLayout, shareAppLayout, moreAppLayout,
			privacyLayout, option1Layout, option2Layout, option3Layout,
			option4Layout, option5Layout, option6Layout;
	private TextView moreAppText, privacyText, shareAppText, rateAppText;
	private TextView option1Text, option2Text, option3Text, option4Text,
			option5Text, option6Text, accountNameText;
	private View lineView;

	@SuppressLint("NewApi")
	private void setupMenu() {
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// showAdDialog reads AppConfig.screenWidth to size the promo dialog and its banner.
		AppConfig.screenWidth = size.x;
		AppConfig.screenHeight = size.y;
		adHelper = new AdHelper(this);
		adHelper.setupMenu(R.layout.k7531_39);
		menuButton = (ImageView) findViewById(R.id.Img_menu);
		// The menu button's clicks go to EraserResetClickListener rather than to onClick.
		menuButton.setOnClickListener(new EraserResetClickListener(this));
		rateAppLayout = (LinearLayout) findViewById(R.id.lin_rateapp);
		shareAppLayout = (LinearLayout) findViewById(R.id.lin_shareapp);
		moreAppLayout = (LinearLayout) findViewById(R.id.lin_moreapp);
		privacyLayout = (LinearLayout) findViewById(R.id.lin_pp);
		lineView = findViewById(R.id.view_linepp);
		option1Layout = (LinearLayout) findViewById(R.id.lin_1);
		option2Layout = (LinearLayout) findViewById(R.id.lin_2);
		option3Layout = (LinearLayout) findViewById(R.id.lin_3);
		option4Layout = (LinearLayout) findViewById(R.id.lin_4);
		option5Layout = (LinearLayout) findViewById(R.id.lin_5);
		option6Layout = (LinearLayout) findViewById(R.id.lin_6);
		rateAppImage = (ImageView) findViewById(R.id.img_rateapp);
		moreAppImage = (ImageView) findViewById(R.id.img_moreapp);
		privacyImage = (ImageView) findViewById(R.id.img_pp);
		shareAppImage = (ImageView) findViewById(R.id.img_shareapp);
		option1Image = (ImageView) findViewById(R.id.img_1);
		option2Image = (ImageView) findViewById(R.id.img_2);
		option3Image = (ImageView) findViewById(R.id.img_3);
		option4Image = (ImageView) findViewById(R.id.img_4);
		option5Image = (ImageView) findViewById(R.id.img_5);
		option6Image = (ImageView) findViewById(R.id.img_6);
		option1Image.setImageResource(AppConfig.shapeMixerIcon);
		option2Image.setImageResource(AppConfig.pipCameraIcon);
		option3Image.setImageResource(AppConfig.tvRemoteIcon);
		option4Image.setImageResource(AppConfig.cartoonIcon);
		option5Image.setImageResource(AppConfig.screenMirrorIcon);
		option6Image.setImageResource(AppConfig.flashlightIcon);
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
		accountNameText = (TextView) findViewById(R.id.txtacoutname);
		accountNameText.setText(AppConfig.defaultText);
		option1Text.setText(AppConfig.shapeMixerTitle);
		option2Text.setText(AppConfig.pipCameraTitle);
		option3Text.setText(AppConfig.tvRemoteTitle);
		option4Text.setText(AppConfig.cartoonTitle);
		option5Text.setText(AppConfig.screenMirrorTitle);
		option6Text.setText(AppConfig.flashlightTitle);
		moreAppLayout.setOnClickListener(this);
		rateAppLayout.setOnClickListener(this);
		shareAppLayout.setOnClickListener(this);
		privacyLayout.setOnClickListener(this);
		option1Layout.setOnClickListener(this);
		option2Layout.setOnClickListener(this);
		option3Layout.setOnClickListener(this);
		option4Layout.setOnClickListener(this);
		option5Layout.setOnClickListener(this);
		option6Layout.setOnClickListener(this);
		rateAppImage.setOnClickListener(this);
		moreAppImage.setOnClickListener(this);
		privacyImage.setOnClickListener(this);
		shareAppImage.setOnClickListener(this);
		option1Image.setOnClickListener(this);
		option2Image.setOnClickListener(this);
		option3Image.setOnClickListener(this);
		option4Image.setOnClickListener(this);
		option5Image.setOnClickListener(this);
		option6Image.setOnClickListener(this);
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
		lineView.setVisibility(View.VISIBLE);
		privacyLayout.setVisibility(View.VISIBLE);
	}

	/**
	 * Dispatches each tap by view id. The tool branches share one sequence: highlight the tool,
	 * set touch handling, set the EraserView mode, redraw, collapse the upper panel, and in
	 * tutorial mode replace the tool's hint with its instruction text. The menu branches close the
	 * side menu before leaving the screen.
	 */
	public void onClick(View v) {
		// Taps on save, the tools and the cut choices are ignored until eraserView exists.
		if (eraserView == null && (v == saveButton || v == autoButton || v == lassoButton
				|| v == eraseButton || v == restoreButton || v == zoomButton
				|| v == insideCutLayout || v == outsideCutLayout))
			return;
		if (v.getId() == R.id.save_image_btn) {
			// A null final bitmap closes the screen without setting a result.
			resultBitmap = eraserView.getFinalBitmap();
			if (resultBitmap == null) {
				finish();
			} else {
				try {
					// strip the padding border added around the image before scaling back
					int k = BitmapUtils.dpToPx(this, 42);
					resultBitmap = BitmapUtils.resizeBitmap(resultBitmap, imageWidth + k
							+ k, imageHeight + k + k);
					resultBitmap = Bitmap.createBitmap(resultBitmap, k, k,
							resultBitmap.getWidth() - (k + k),
							resultBitmap.getHeight() - (k + k));
					// The crop depends on what resizeBitmap returned, so this scale forces exactly
					// imageWidth by imageHeight before the mask is applied.
					resultBitmap = Bitmap.createScaledBitmap(resultBitmap,
							imageWidth, imageHeight, true);
					resultBitmap = BitmapUtils.applyMask(sourceBitmap, resultBitmap);
					Intent intent = new Intent(this,
							FeatherActivity.class);
					// Request code 224 is the one onActivityResult checks before finishing with
					// OK.
					startActivityForResult(intent, 224);
					return;
				} catch (OutOfMemoryError e) {
					e.printStackTrace();
					Toast.makeText(this, getResources().getString(R.string.save_error), Toast.LENGTH_SHORT).show();
				}
			}
		} else if (v.getId() == R.id.outside_cut_lay) {
			// Both cut choices show the offset bar, pass the chosen side to eraserView, and stop
			// the pulsing on both choice layouts.
			offsetSeekBarLayout.setVisibility(View.VISIBLE);
			eraserView.setInsideCut(false);
			insideCutLayout.clearAnimation();
			outsideCutLayout.clearAnimation();
		} else if (v.getId() == R.id.inside_cut_lay) {
			offsetSeekBarLayout.setVisibility(View.VISIBLE);
			eraserView.setInsideCut(true);
			insideCutLayout.clearAnimation();
			outsideCutLayout.clearAnimation();
		} else if (v.getId() == R.id.btn_undo) {
// Undo runs EraserRefreshTask on a new thread behind a modal, non-cancelable dialog that is handed
// to the task.
ProgressDialog undoDialog = ProgressDialog.show(this, "", getString(R.string.undoing) + "...", true);
undoDialog.setCancelable(false);
new Thread(new EraserRefreshTask(this,undoDialog)).start();
		} else if (v.getId() == R.id.btn_bg) {
			changeBackground();
		} else if (v.getId() == R.id.btn_up) {
			showUpPanel(true);
		} else if (v.getId() == R.id.btn_redo) {
// Redo works the same way as undo, with EraserLoadingTask.
ProgressDialog redoDialog = ProgressDialog.show(this, "", getString(R.string.redoing) + "...", true);
redoDialog.setCancelable(false);
new Thread(new EraserLoadingTask(this,redoDialog)).start();
		} else if (v.getId() == R.id.auto_btn) {
			highlightTool(R.id.auto_btn_lay);
			eraserView.setTouchEnabled(true);
			// Removing mainLayout's touch listener ends the pan and zoom handling the zoom tool
			// installs, so touches reach eraserView again.
			mainLayout.setOnTouchListener(null);
			eraserView.setMODE(EraserView.AUTO);
			eraserView.invalidate();
			if (v.getId() != R.id.auto_btn_lay1)
				showUpPanel(false);
			if (tutorialNeeded) {
				autoLayout2.setVisibility(View.GONE);
				autoLayout2.clearAnimation();
				descText.setText(getResources().getString(
						R.string.targate_drag));
				descLayout.setVisibility(View.VISIBLE);
				descLayout.startAnimation(scaleAnim);
				instructionLayout.setVisibility(View.GONE);
				autoButtonLayout.clearAnimation();
			}
		} else if (v.getId() == R.id.lasso_btn) {
			offsetSeekBarLayout.setVisibility(View.VISIBLE);
			highlightTool(R.id.lasso_btn_lay);
			eraserView.setTouchEnabled(true);
			mainLayout.setOnTouchListener(null);
			eraserView.setMODE(EraserView.LASSO);
			eraserView.invalidate();
			if (v.getId() != R.id.lasso_btn_lay1)
				showUpPanel(false);
			if (tutorialNeeded) {
				lassoLayout.setVisibility(View.GONE);
				lassoLayout.clearAnimation();
				descText.setText(getResources().getString(
						R.string.draw_lasso));
				descLayout.setVisibility(View.VISIBLE);
				descLayout.startAnimation(scaleAnim);
				lassoButtonLayout.clearAnimation();
			}
		} else if (v.getId() == R.id.erase_btn) {
			highlightTool(R.id.erase_btn_lay);
			eraserView.setTouchEnabled(true);
			mainLayout.setOnTouchListener(null);
			eraserView.setMODE(EraserView.ERASE);
			eraserView.invalidate();
			if (v.getId() != R.id.erase_btn_lay1)
				showUpPanel(false);
			if (tutorialNeeded) {
				colorLayout.setVisibility(View.GONE);
				colorLayout.clearAnimation();
				descText.setText(getResources().getString(
						R.string.drag_color));
				descLayout.setVisibility(View.VISIBLE);
				descLayout.startAnimation(scaleAnim);
				eraseButtonLayout.clearAnimation();
			}
		} else if (v.getId() == R.id.restore_btn) {
			highlightTool(R.id.restore_btn_lay);
			eraserView.setTouchEnabled(true);
			mainLayout.setOnTouchListener(null);
			eraserView.setMODE(EraserView.RESTORE);
			eraserView.invalidate();
			if (v.getId() != R.id.restore_btn_lay1)
				showUpPanel(false);
			if (tutorialNeeded) {
				bwLayout.setVisibility(View.GONE);
				bwLayout.clearAnimation();
				descText.setText(getResources().getString(
						R.string.drag_bw));
				descLayout.setVisibility(View.VISIBLE);
				descLayout.startAnimation(scaleAnim);
				restoreButtonLayout.clearAnimation();
			}
		} else if (v.getId() == R.id.zoom_btn) {
			// Zoom turns off drawing on eraserView and moves touch handling to an
			// ImageTouchHandler on mainLayout. Unlike the other tools, the listener is installed
			// before highlightTool runs.
			eraserView.setTouchEnabled(false);
			ImageTouchHandler touchHandler = new ImageTouchHandler();
			mainLayout.setOnTouchListener(touchHandler);
			highlightTool(R.id.zoom_btn_lay);
			eraserView.setMODE(EraserView.ZOOM);
			eraserView.invalidate();
			if (v.getId() != R.id.zoom_btn_lay1)
				showUpPanel(false);
			if (tutorialNeeded) {
				zoomLayout.setVisibility(View.GONE);
				zoomLayout.clearAnimation();
				descText.setText(getResources().getString(
						R.string.zoom_pinch));
				descLayout.setVisibility(View.VISIBLE);
				descLayout.startAnimation(scaleAnim);
				zoomButtonLayout.clearAnimation();
				// In tutorial mode the zoom handler also gets an InstructionDialogHandler as its
				// listener.
				touchHandler
						.setListener(new InstructionDialogHandler(this));
			}
		} else if (v.getId() == R.id.rel_down) {
			// A tap on the lower bar collapses the upper button panel.
			showUpPanel(false);
		}
		else if (v.getId() == R.id.lin_rateapp
				|| v.getId() == R.id.img_rateapp
				|| v.getId() == R.id.txt_rateapp) {
			// The side menu is closed before the store opens. The launch fails silently when
			// nothing can handle a market link.
			adHelper.closeMenu();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse("market://details?id=" + getPackageName())));
			} catch (Exception ignored) {
			} 
		} else if (v.getId() == R.id.lin_moreapp
				|| v.getId() == R.id.img_moreapp
				|| v.getId() == R.id.txt_moreapp) {
			adHelper.closeMenu();
			try {
				startActivity(new Intent(Intent.ACTION_VIEW,
						Uri.parse(AppConfig.storeSearchUrl)));
			} catch (Exception ignored) {
			}
		} else if (v.getId() == R.id.lin_shareapp
				|| v.getId() == R.id.img_shareapp
				|| v.getId() == R.id.txt_shareapp) {
			adHelper.closeMenu();
			try {
				Intent shareIntent = new Intent(Intent.ACTION_SEND);
				shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
				shareIntent.setType("text/plain");

				// The shared text is the app name followed by a store link built from this package
				// name.
				shareIntent
						.putExtra(
								Intent.EXTRA_TEXT,
								getResources().getString(R.string.app_name)
										+ ":-\n"
										+ "Create your cool photo collage with this awesome app. Please download via below link. "
										+ "\n"
										+ "https://play.google.com/store/apps/details?id="
										+ getPackageName());

				startActivity(shareIntent);
			} catch (Exception e) {
				Toast.makeText(getApplicationContext(),
						"Error , Please try Again", Toast.LENGTH_SHORT).show();
			}
		} else {
			// Menu entries 1 to 6 each open showAdDialog with that entry's AppConfig title,
			// description, package, banner and icon. The privacy entry opens PrivacyActivity only
			// when AppConfig reports a network connection. Ids matched by no branch do nothing.
			if (v.getId() != R.id.lin_1 && v.getId() != R.id.img_1
					&& v.getId() != R.id.txt_1) {
				if (v.getId() == R.id.lin_2 || v.getId() == R.id.img_2
						|| v.getId() == R.id.txt_2) {
					showAdDialog(AppConfig.pipCameraTitle,
							AppConfig.pipCameraDescription,
							AppConfig.pipCameraPackage,
							AppConfig.pipCameraBanner,
							AppConfig.pipCameraIcon, true);
				} else {
					if (v.getId() != R.id.lin_3 && v.getId() != R.id.img_3
							&& v.getId() != R.id.txt_3) {
						if (v.getId() == R.id.lin_4
								|| v.getId() == R.id.img_4
								|| v.getId() == R.id.txt_4) {
							showAdDialog(AppConfig.cartoonTitle,
									AppConfig.cartoonDescription,
									AppConfig.cartoonPackage, AppConfig.cartoonBanner,
									AppConfig.cartoonIcon, true);
						} else {
							if (v.getId() == R.id.lin_5
									|| v.getId() == R.id.img_5
									|| v.getId() == R.id.txt_5) {
								showAdDialog(AppConfig.screenMirrorTitle,
										AppConfig.screenMirrorDescription,
										AppConfig.screenMirrorPackage,
										AppConfig.screenMirrorBanner,
										AppConfig.screenMirrorIcon, true);
							} else {
								if (v.getId() == R.id.lin_6
										|| v.getId() == R.id.img_6
										|| v.getId() == R.id.txt_6) {
									showAdDialog(AppConfig.flashlightTitle,
											AppConfig.flashlightDescription,
											AppConfig.flashlightPackage,
											AppConfig.flashlightBanner,
											AppConfig.flashlightIcon, true);
								} else if (v.getId() == R.id.lin_pp
										|| v.getId() == R.id.img_pp
										|| v.getId() == R.id.txt_pp) {
									if (AppConfig
											.isNetworkAvailable(getApplicationContext())) {
										adHelper.closeMenu();
										startActivity(new Intent(this,
												PrivacyActivity.class));
									} else {
										Toast.makeText(
												getApplicationContext(),
												"Please check your internet connection !!!",
												Toast.LENGTH_SHORT).show();
									}
								}
							}
						}
					} else {
						showAdDialog(AppConfig.tvRemoteTitle,
								AppConfig.tvRemoteDescription,
								AppConfig.tvRemotePackage,
								AppConfig.tvRemoteBanner, AppConfig.tvRemoteIcon, true);
					}
				}
			} else {
				showAdDialog(AppConfig.shapeMixerTitle,
						AppConfig.shapeMixerDescription,
						AppConfig.shapeMixerPackage,
						AppConfig.shapeMixerBanner, AppConfig.shapeMixerIcon, true);
			}
		}
	}

	/**
	 * Shows a full-screen promo dialog for one app. When showInterstitial is true the side menu
	 * is closed first.
	 */
	private void showAdDialog(String appTitle, String appDescription,
			final String appPackage, int bannerImageRes, int iconRes,
			Boolean showInterstitial) {
		// Every shown call passes true, so the menu is always closed before the dialog appears.
		// The Boolean parameter is unboxed here.
		if (showInterstitial) {
			adHelper.closeMenu();
		}
		final Dialog dialog = new Dialog(this,
				android.R.style.Theme_Translucent_NoTitleBar);
		dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		// A transparent window background lets the layout's own shape show.
		dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		dialog.setContentView(R.layout.k7531_37);
		dialog.setCancelable(true);
		dialog.show();

		RelativeLayout main = (RelativeLayout) dialog.findViewById(R.id.main);
		LinearLayout cancel = (LinearLayout) dialog.findViewById(R.id.lintop);
		LinearLayout ok = (LinearLayout) dialog.findViewById(R.id.linbottom);
		Button install = (Button) dialog.findViewById(R.id.btninstall);

		// The dialog's root height equals the screen width, making it about as tall as the screen
		// is wide.
		main.getLayoutParams().height = AppConfig.screenWidth;

		ImageView banner = (ImageView) dialog.findViewById(R.id.imgbanner);
		ImageView icon = (ImageView) dialog.findViewById(R.id.icons);
		TextView title = (TextView) dialog.findViewById(R.id.txt_appname);
		TextView description = (TextView) dialog.findViewById(R.id.txt_dis);
		banner.setImageResource(bannerImageRes);
		icon.setImageResource(iconRes);
		title.setText(appTitle);
		description.setText(appDescription);

		// The banner gets 55 percent of the screen width as its height, for example 594 px on a
		// 1080-pixel-wide screen.
		banner.getLayoutParams().height = AppConfig.screenWidth * 55 / 100;

		// Each button listener gets the dialog so it can act on it. The install listener also gets
		// the package to open.
		ok.setOnClickListener(new EraserOkClickListener(this,dialog));
		cancel.setOnClickListener(new EraserCancelClickListener(this,dialog));
		install.setOnClickListener(new InstallClickListener(this,dialog,appPackage));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only a successful return from FeatherActivity closes this screen with OK as well.
		if ((resultCode == RESULT_OK) && (requestCode == 224)) {
			setResult(RESULT_OK);
			finish();
		}
	}

	@Override
	public void onBackPressed() {
		// Dialog theme falls back to Theme_Dialog below API 14 and uses the device default dialog
		// theme from API 14 onward.
		int themeId = android.R.style.Theme_Dialog;
		if (Build.VERSION.SDK_INT >= 14)
			themeId = android.R.style.Theme_DeviceDefault_Dialog;
		if (tutorialNeeded) {
			// During the tutorial, back offers Skip, handled by TutorialSkipListener, or Continue,
			// which has no listener and only dismisses the dialog.
			AlertDialog skipDialog = new AlertDialog.Builder(this,
					themeId)
					.setTitle(
							getResources().getString(R.string.tut_ext_title))
					.setIcon(R.drawable.appicon)
					.setMessage(
							getResources().getString(R.string.tut_ext_msg))
					.setPositiveButton(
							getResources().getString(R.string.skip),
							new TutorialSkipListener(this))
					.setNegativeButton(
							getResources().getString(R.string.cont), null)
					.create();
			skipDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
			skipDialog.show();
		} else {
			// Outside the tutorial, back asks for confirmation. The "yes" label sits on the
			// negative button with EraserFinishClickListener, and "no" sits on the positive button
			// with DialogCancelListener.
			AlertDialog exitDialog = new AlertDialog.Builder(this,
					themeId)
					.setTitle(
							getResources().getString(R.string.alert))
					.setIcon(R.drawable.appicon)
					.setMessage(getResources().getString(R.string.exit_cut_page))
					.setNegativeButton(
							getResources().getString(R.string.yes),
							new EraserFinishClickListener(this))
					.setPositiveButton(
							getResources().getString(R.string.no),
							new DialogCancelListener(this)).create();
			exitDialog.getWindow().getAttributes().windowAnimations = R.style.DialogAnimation_;
			exitDialog.show();
		}
	}

	/**
	 * Advances backgroundIndex through 1 to 6 and wraps to 1. At each step it shows the backdrop
	 * for the old index and puts the next one on the button as a preview. For example, index 1
	 * shows tbg1 and sets the button to tbg2. Index 6 shows tbg and sets the button back to tbg1.
	 */
	private void changeBackground() {
		if (backgroundIndex == 1) {
			backgroundIndex = 2;
			// Clearing the image first drops the view's reference to the old bitmap before the
			// next one is decoded.
			tbgImage.setImageBitmap(null);
			tbgImage.setImageBitmap(BitmapUtils.decodeResource(this,
					R.drawable.tbg1, screenWidth, previewHeight));
			backgroundButton.setBackgroundResource(R.drawable.tbg2);
		} else if (backgroundIndex == 2) {
			backgroundIndex = 3;
			tbgImage.setImageBitmap(null);
			tbgImage.setImageBitmap(BitmapUtils.decodeResource(this,
					R.drawable.tbg2, screenWidth, previewHeight));
			backgroundButton.setBackgroundResource(R.drawable.tbg3);
		} else if (backgroundIndex == 3) {
			backgroundIndex = 4;
			tbgImage.setImageBitmap(null);
			tbgImage.setImageBitmap(BitmapUtils.decodeResource(this,
					R.drawable.tbg3, screenWidth, previewHeight));
			backgroundButton.setBackgroundResource(R.drawable.tbg4);
		} else if (backgroundIndex == 4) {
			backgroundIndex = 5;
			tbgImage.setImageBitmap(null);
			tbgImage.setImageBitmap(BitmapUtils.decodeResource(this,
					R.drawable.tbg4, screenWidth, previewHeight));
			backgroundButton.setBackgroundResource(R.drawable.tbg5);
		} else if (backgroundIndex == 5) {
			backgroundIndex = 6;
			tbgImage.setImageBitmap(null);
			tbgImage.setImageBitmap(BitmapUtils.decodeResource(this,
					R.drawable.tbg5, screenWidth, previewHeight));
			backgroundButton.setBackgroundResource(R.drawable.tbg);
		} else if (backgroundIndex == 6) {
			backgroundIndex = 1;

			tbgImage.setImageBitmap(null);
			tbgImage.setImageBitmap(BitmapUtils.decodeResource(this,
					R.drawable.tbg, screenWidth, previewHeight));
			backgroundButton.setBackgroundResource(R.drawable.tbg1);
		}
	}

	/**
	 * Showing returns early if the panel is already visible, otherwise it makes the panel visible
	 * and slides it up. Hiding does nothing during the tutorial or when the panel is not visible.
	 * It only starts the slide-down animation with EraserFadeInListener and does not change
	 * visibility itself.
	 */
	private void showUpPanel(boolean show) {
		if (show) {
			if (upButtonsLayout.getVisibility() == View.VISIBLE)
				return;
			upButtonsLayout.setVisibility(View.VISIBLE);
			upButtonsLayout.startAnimation(slideUpAnim);
			slideUpAnim.setAnimationListener(new EraserFadeOutListener(this));
			return;
		}
		if (tutorialNeeded || upButtonsLayout.getVisibility() != View.VISIBLE)
			return;
		upButtonsLayout.startAnimation(slideDownAnim);
		slideDownAnim.setAnimationListener(new EraserFadeInListener(this));
	}

	/**
	 * Clears importPending and shows a modal, non-cancelable dialog. EraserBitmapTask then runs on
	 * a new thread with that dialog, and EraserDismissListener reacts when the dialog is
	 * dismissed.
	 */
	final void importImage() {
		importPending = false;
		ProgressDialog progressDialog = ProgressDialog.show(this, "",
				getResources().getString(R.string.importing_image), true);
		progressDialog.setCancelable(false);

		new Thread(new EraserBitmapTask(this,progressDialog)).start();
		progressDialog.setOnDismissListener(new EraserDismissListener(this));
	}

	/**
	 * Builds the editing stack from originalBitmap, so originalBitmap must be set and it must run
	 * on the UI thread. The editor starts in zoom mode with drawing touches off.
	 */
	final void setupEditor() {
		eraserView = new EraserView(this);
		previewImage = new ImageView(this);
		eraserView.setImageBitmap(originalBitmap);
		// The preview is built before originalBitmap is recycled below. Only the bitmap's config
		// is taken from it.
		previewImage.setImageBitmap(buildPreview(originalBitmap));
		eraserView.setTouchEnabled(false);
		eraserView.setMODE(EraserView.ZOOM);
		eraserView.invalidate();
		// Default offset, brush radius and threshold. By the offset + 150 mapping highlightTool
		// uses, a progress of 225 lines up with an offset of 75.
		offsetSeekBarA.setProgress(225);
		radiusSeekBar.setProgress(18);
		thresholdSeekBar.setProgress(20);
		RelativeLayout parentLayout = (RelativeLayout) findViewById(R.id.main_rel_parent);
		RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) parentLayout
				.getLayoutParams();
		mainLayout.removeAllViews();
		// Resets any zoom scale left on mainLayout, so the new views start at scale 1.
		mainLayout.setScaleX(1.0F);
		mainLayout.setScaleY(1.0F);
		// The preview is added first, so eraserView draws on top of it.
		mainLayout.addView(previewImage);
		mainLayout.addView(eraserView);
		// Re-applying the parent's own layout params requests a new layout pass.
		parentLayout.setLayoutParams(layoutParams);
		eraserView.invalidate();
		previewImage.setVisibility(View.GONE);
		eraserView.setUndoRedoListener(new EraserUndoRedoListener(this));
		// From here on originalBitmap must not be drawn, because its pixels are released.
		originalBitmap.recycle();
		// The action listener is chosen once, here. If tutorialNeeded changes later, the listener
		// installed by this call is not swapped.
		if (tutorialNeeded) {
			eraserView.setActionListener(new EraserProgressListener(this));
		} else {
			eraserView.setActionListener(new EraserToolListener(this));
		}
	}

	/**
	 * Lets worker threads request a tool state change. EraserToolSwitchTask runs on the UI thread.
	 */
	final void switchToolState(int state) {
		runOnUiThread(new EraserToolSwitchTask(this, state));
	}

	/**
	 * Hands the swatch update to the UI thread through EraserColorSwatchTask, so callers on worker
	 * threads can use it.
	 */
	public void updateColorSwatch(final TextView tv, final int count,
			final ImageView iv, final int imageRes, final boolean enabled) {
		runOnUiThread(new EraserColorSwatchTask(this, iv, imageRes, enabled, tv, count));
	}

	// Draws the source image inside a padded frame with a translucent green overlay
	public Bitmap buildPreview(Bitmap solidColor) {
		// Green at alpha 80 tints the image area. The frame is imageWidth + 2k by imageHeight +
		// 2k, where k is 42 dp in pixels. With k = 126 and a 600x800 source this gives 852x1052,
		// with sourceBitmap drawn at (126,126). The transparent border is the same one the save
		// branch later crops off. Only solidColor's config is used, not its pixels.
		Paint paint = new Paint();
		paint.setColor(Color.GREEN);
		paint.setAlpha(80);
		int k = BitmapUtils.dpToPx(this, 42);
		Bitmap bmp = Bitmap.createBitmap(imageWidth + k + k, imageHeight + k
				+ k, solidColor.getConfig());
		Canvas canvas = new Canvas(bmp);
		canvas.drawColor(Color.TRANSPARENT);
		canvas.drawBitmap(sourceBitmap, k, k, null);
		canvas.drawRect(k, k, k + imageWidth, k + imageHeight, paint);

		// The frame is fitted to the editing area. highlightTool shows the preview only while the
		// restore tool is active.
		bmp = BitmapUtils.resizeBitmap(bmp, screenWidth, previewHeight);
		return bmp;
	}

	/**
	 * Marks the tool whose outer layout id equals layId and clears the other four, then sets the
	 * panels for that tool. Erase and restore show offset bar A, auto shows the threshold panel
	 * and sets bar B, lasso shows the cut choices and sets bar C, and zoom hides every panel. An
	 * unknown id clears all highlights, leaves the panels unchanged, hides the preview and still
	 * updates the scale.
	 */
	public void highlightTool(int layId) {
		int j;
		// The loop exits only through the return inside the block for the finished pass.
		for (j = 0;; j++) {
			if (j >= toolButtonLayouts.length) {
				if (layId == R.id.erase_btn_lay) {
					// Offset bars take eraserView.getOffset() + 150, so an offset of 75 becomes
					// progress 225.
					offsetSeekBarA.setProgress(eraserView.getOffset() + 150);
					offsetSeekLayout.setVisibility(View.VISIBLE);
					thresholdSeekLayout.setVisibility(View.GONE);
					lassoCutLayout.setVisibility(View.GONE);
					headerText.setText(getResources()
							.getString(R.string.erase));
				}
				if (layId == R.id.auto_btn_lay) {
					offsetSeekBarB.setProgress(eraserView.getOffset() + 150);
					offsetSeekLayout.setVisibility(View.GONE);
					thresholdSeekLayout.setVisibility(View.VISIBLE);
					lassoCutLayout.setVisibility(View.GONE);
					headerText.setText(getResources()
							.getString(R.string.auto));
				}
				if (layId == R.id.lasso_btn_lay) {
					offsetSeekBarC.setProgress(eraserView.getOffset() + 150);
					offsetSeekLayout.setVisibility(View.GONE);
					thresholdSeekLayout.setVisibility(View.GONE);
					lassoCutLayout.setVisibility(View.VISIBLE);
					headerText.setText(getResources().getString(

							R.string.lasso));
				}
				if (layId == R.id.restore_btn_lay) {
					offsetSeekBarA.setProgress(eraserView.getOffset() + 150);
					offsetSeekLayout.setVisibility(View.VISIBLE);
					thresholdSeekLayout.setVisibility(View.GONE);
					lassoCutLayout.setVisibility(View.GONE);
					headerText.setText(getResources().getString(

							R.string.restore));
				}
				if (layId == R.id.zoom_btn_lay) {
					offsetSeekLayout.setVisibility(View.GONE);
					thresholdSeekLayout.setVisibility(View.GONE);
					lassoCutLayout.setVisibility(View.GONE);
					headerText.setText(getResources().getString(
							R.string.zoom));
				}
				// The tinted preview is visible only for restore and is hidden for every other id.
				if (layId == R.id.restore_btn_lay) {
					previewImage.setVisibility(View.VISIBLE);
				} else {
					previewImage.setVisibility(View.GONE);
				}
				// Every tool except zoom passes mainLayout's current horizontal scale to
				// eraserView after a zoom.
				if (layId != R.id.zoom_btn_lay)
					eraserView.updateScale(mainLayout.getScaleX());
				return;
			}
			// Each outer entry is cast to RelativeLayout, so the layouts behind these ids must be
			// RelativeLayouts.
			if (this.toolButtonLayouts[j].getId() == layId) {
				((RelativeLayout) this.toolButtonLayouts[j])
						.setBackgroundResource(R.drawable.crop_buttons1);
				this.toolSubLayouts[j]
						.setBackgroundResource(R.drawable.crop_buttons1);
			} else {
				((RelativeLayout) this.toolButtonLayouts[j])
						.setBackgroundResource(R.drawable.crop_buttons);
				toolSubLayouts[j].setBackgroundColor(Color.TRANSPARENT);
			}
		}
	}

	@Override
	protected void onDestroy() {
		if (originalBitmap != null) {
			originalBitmap.recycle();
			originalBitmap = null;
		}

		if ((!isFinishing()) && (eraserView != null) && (eraserView.progressDialog != null)
				&& (eraserView.progressDialog.isShowing())) {
			eraserView.progressDialog.dismiss();
		}
		super.onDestroy();
	}
}
