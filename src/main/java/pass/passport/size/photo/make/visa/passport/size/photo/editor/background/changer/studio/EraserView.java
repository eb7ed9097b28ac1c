/*
 * Touch events edit bitmap through canvas: brushes stamp circles along the drag, while auto and
 * lasso cut on release. Every edit first pushes a copy onto undoStack, and undo and redo move
 * bitmaps between the two stacks. lastCut lets applyThreshold and setInsideCut redo the last cut
 * from the top undo snapshot. setImageBitmap must come before measure or draw, because both read
 * bitmap.
 */
package pass.passport.size.photo.make.visa.passport.size.photo.editor.background.changer.studio;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

/**
 * The eraser's editing surface. It holds a mutable copy of the padded photo and makes parts of it
 * transparent. Modes: 0 zoom (no editing), 1 erase brush, 2 auto (tap removes the connected region
 * of similar colour), 3 lasso (a drawn closed path, cut inside or outside), 4 restore brush (paints
 * the original pixels back). Every tool edits the point offset pixels above the finger.
 */
public class EraserView extends View {
	/**
	 * Mode values, also used as indexes into DONE_CODES.
	 */
	static final int ZOOM = 0, ERASE = 1, AUTO = 2, LASSO = 3, RESTORE = 4;
	/** Progress code reported after an edit, by mode: erase 3, auto 1, lasso closed 5, restore 2. */
	private static final int[] DONE_CODES = { 0, 3, 1, 5, 2 };

	ProgressDialog progressDialog;
	/**
	 * original is immutable and feeds the restore shader; bitmap is the copy being edited.
	 */
	private Bitmap bitmap, original;
	/**
	 * Always draws into bitmap; use keeps the two paired.
	 */
	private Canvas canvas;
	/**
	 * Snapshots with the newest last; redoStack is filled by undo and emptied by any new edit.
	 */
	private final ArrayList<Bitmap> undoStack = new ArrayList<Bitmap>();
	private final ArrayList<Bitmap> redoStack = new ArrayList<Bitmap>();
	private final Paint brushPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint clearPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final Paint pointerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/**
	 * offset and radius are in screen pixels and are divided by scale; threshold is the largest
	 * allowed difference per colour channel, from 0 to 255.
	 */
	private int mode, offset, radius = 20, threshold = 30;
	private float scale = 1f, lastX, lastY;
	/**
	 * touching controls whether onDraw shows the pointer.
	 */
	private boolean touchEnabled = true, insideCut, touching;
	private Path path;
	/** The last auto or lasso cut, kept so a new threshold or cut side can redo it; -1 for none. */
	private int lastCut = -1;
	/**
	 * The release point and closed path of the last cut, read by cut.
	 */
	private float cutX, cutY;
	private Path cutPath;
	private UndoRedoStateListener undoRedoListener;
	private EraserProgressCallback actionListener;

	public EraserView(Context context) {
		super(context);
		// CLEAR makes covered pixels transparent; lasso cuts use it.
		clearPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		pointerPaint.setStyle(Paint.Style.STROKE);
		pointerPaint.setColor(Color.RED);
	}

	/** Keeps its own copies: the argument may be recycled by the caller. */
	public void setImageBitmap(Bitmap b) {
		original = b.copy(Bitmap.Config.ARGB_8888, false);
		use(b.copy(Bitmap.Config.ARGB_8888, true));
		requestLayout();
		invalidate();
	}

	public void setMODE(int m) {
		mode = m;
		if (m == RESTORE) {
			// SRC with the original as an unscaled shader paints back the original pixels at the
			// same coordinates, because both bitmaps share coordinates.
			brushPaint.setShader(new BitmapShader(original, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));
			brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC));
		} else {
			brushPaint.setShader(null);
			// CLEAR ignores the paint colour, so the brush only erases.
			brushPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
		}
	}

	public void setOffset(int o) {
		offset = o;
	}

	public int getOffset() {
		return offset;
	}

	public void setRadius(int r) {
		radius = r;
	}

	public void setThreshold(int t) {
		threshold = t;
	}

	/** Redoes the last auto cut, if it is the current state, with the current threshold. */
	public void applyThreshold() {
		// saveState and step reset lastCut, so this works only until the next edit or undo.
		if (lastCut == AUTO)
			redoLastCut();
	}

	/** true removes inside the lasso, false outside; a lasso just closed is cut again that way. */
	public void setInsideCut(boolean inside) {
		insideCut = inside;
		if (lastCut == LASSO)
			redoLastCut();
	}

	public void setTouchEnabled(boolean enabled) {
		touchEnabled = enabled;
	}

	/** The zoom scale of the parent: sizes given on screen are divided by it. */
	public void updateScale(float s) {
		// At scale 2, a radius of 20 gives a circle of 10 bitmap pixels, which shows as 20 on
		// screen.
		scale = s;
	}

	public Bitmap getFinalBitmap() {
		return bitmap;
	}

	/** Undo. */
	public void refresh() {
		step(undoStack, redoStack);
	}

	/** Redo. */
	public void finishLoading() {
		step(redoStack, undoStack);
	}

	public void setUndoRedoListener(UndoRedoStateListener l) {
		undoRedoListener = l;
	}

	public void setActionListener(EraserProgressCallback l) {
		actionListener = l;
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		// Reads bitmap, so setImageBitmap must come before the first layout.
		setMeasuredDimension(bitmap.getWidth(), bitmap.getHeight());
	}

	@Override
	protected void onDraw(Canvas c) {
		c.drawBitmap(bitmap, 0, 0, null);
		if (touching) {
			// Dividing by scale keeps the outline 2 screen pixels thick at any zoom.
			pointerPaint.setStrokeWidth(2 / scale);
			boolean brush = mode == ERASE || mode == RESTORE;
			c.drawCircle(lastX, lastY, brush ? radius / scale : 8 / scale, pointerPaint);
			if (mode == LASSO)
				c.drawPath(path, pointerPaint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent e) {
		if (!touchEnabled || mode == ZOOM)
			return false;
		// With offset 100 at scale 2, the tools act 50 bitmap pixels above the finger.
		float x = e.getX(), y = e.getY() - offset / scale;
		int action = e.getActionMasked();
		boolean brush = mode == ERASE || mode == RESTORE;
		if (action == MotionEvent.ACTION_DOWN) {
			path = new Path();
			path.moveTo(x, y);
			lastX = x;
			lastY = y;
			// The snapshot is taken on down, so one whole drag is one undo step.
			if (brush)
				saveState();
		} else {
			// path is created on DOWN and extended by every later event.
			path.lineTo(x, y);
		}
		// On DOWN lastX equals x, so a single spot is stamped.
		if (brush)
			stamp(lastX, lastY, x, y);
		if (action == MotionEvent.ACTION_UP) {
			if (mode == AUTO || mode == LASSO) {
				// The snapshot is taken before cutting, so redoLastCut can start again from the
				// top of undoStack.
				saveState();
				lastCut = mode;
				cutX = x;
				cutY = y;
				// Closing adds a segment back to the start of the lasso; auto uses only cutX and
				// cutY.
				path.close();
				cutPath = path;
				cut();
			}
			// Runs after saveState, so listeners see the new undo count.
			report();
			if (actionListener != null)
				actionListener.onProgressUpdate(DONE_CODES[mode]);
		}
		lastX = x;
		lastY = y;
		// UP or CANCEL clears touching, which hides the pointer.
		touching = action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE;
		invalidate();
		return true;
	}

	/** Circles of the brush radius every half radius from (x0,y0) to (x1,y1). */
	private void stamp(float x0, float y0, float x1, float y1) {
		float r = radius / scale;
		// Radius 20, scale 1, a 25 px drag: the step is max(1, 10) = 10, n = 1 + 2 = 3, giving
		// circles at 0, 1/3, 2/3 and 1 of the way.
		int n = 1 + (int) (Math.hypot(x1 - x0, y1 - y0) / Math.max(1f, r / 2));
		for (int i = 0; i <= n; i++)
			canvas.drawCircle(x0 + (x1 - x0) * i / n, y0 + (y1 - y0) * i / n, r, brushPaint);
	}

	private void cut() {
		if (lastCut == AUTO) {
			autoCut((int) cutX, (int) cutY);
		} else {
			// WINDING fills the inside of the path; INVERSE_WINDING fills everything outside it.
			cutPath.setFillType(insideCut ? Path.FillType.WINDING : Path.FillType.INVERSE_WINDING);
			canvas.drawPath(cutPath, clearPaint);
		}
	}

	private void redoLastCut() {
		// The top of undoStack is the state before the last cut, because lastCut is set only right
		// after saveState; the copy keeps that snapshot for undo.
		use(undoStack.get(undoStack.size() - 1).copy(Bitmap.Config.ARGB_8888, true));
		cut();
		invalidate();
	}

	/** Flood fill: the connected pixels within threshold of the seed colour become transparent. */
	private void autoCut(int sx, int sy) {
		int w = bitmap.getWidth(), h = bitmap.getHeight();
		if (sx < 0 || sy < 0 || sx >= w || sy >= h)
			return;
		if (actionListener != null)
			actionListener.onProgressVisibility(1);
		// A stack of w*h entries is enough: push clears a pixel before stacking it, and cleared
		// pixels are rejected, so each pixel is pushed at most once.
		int[] px = new int[w * h];
		int[] stack = new int[w * h];
		bitmap.getPixels(px, 0, w, 0, 0, w, h);
		// Every pixel is compared with the seed's original colour, not with its neighbour.
		int seed = px[sy * w + sx];
		int top = push(px, stack, 0, sy * w + sx, seed);
		while (top > 0) {
			int p = stack[--top];
			// p % w is the column and p / w the row. With w = 100, p = 199 is column 99, so it has
			// no right neighbour.
			if (p % w > 0)
				top = push(px, stack, top, p - 1, seed);
			if (p % w < w - 1)
				top = push(px, stack, top, p + 1, seed);
			if (p >= w)
				top = push(px, stack, top, p - w, seed);
			if (p < px.length - w)
				top = push(px, stack, top, p + w, seed);
		}
		bitmap.setPixels(px, 0, w, 0, 0, w, h);
		if (actionListener != null)
			actionListener.onProgressVisibility(0);
	}

	/** Clears pixel p and puts it on the stack when it is opaque and close to the seed colour. */
	private int push(int[] px, int[] stack, int top, int p, int seed) {
		int c = px[p];
		// With threshold 30 and a seed red of 200, red values from 170 to 230 pass; the seed's
		// alpha is not compared.
		if (Color.alpha(c) == 0 || Math.abs(Color.red(c) - Color.red(seed)) > threshold
				|| Math.abs(Color.green(c) - Color.green(seed)) > threshold
				|| Math.abs(Color.blue(c) - Color.blue(seed)) > threshold)
			return top;
		// 0 is fully transparent black.
		px[p] = 0;
		stack[top] = p;
		return top + 1;
	}

	private void saveState() {
		undoStack.add(bitmap.copy(Bitmap.Config.ARGB_8888, true));
		redoStack.clear();
		// After a new edit, the top snapshot no longer comes before lastCut, so the cut can no
		// longer be redone.
		lastCut = -1;
	}

	private void step(ArrayList<Bitmap> from, ArrayList<Bitmap> to) {
		if (from.isEmpty())
			return;
		// The current bitmap goes onto the other stack, so the step can be reversed.
		to.add(bitmap);
		use(from.remove(from.size() - 1));
		lastCut = -1;
		report();
		invalidate();
	}

	private void use(Bitmap b) {
		bitmap = b;
		// A Canvas draws into one bitmap only, so a new one is made for each swap.
		canvas = new Canvas(b);
	}

	private void report() {
		if (undoRedoListener == null)
			return;
		// Sends both whether a step is possible and the stack depth.
		undoRedoListener.onUndoStateChanged(!undoStack.isEmpty(), undoStack.size());
		undoRedoListener.onRedoStateChanged(!redoStack.isEmpty(), redoStack.size());
	}
}
