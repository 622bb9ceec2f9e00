/*
 * Full-screen image viewer that loads an image from the start intent and lets the user pan it with
 * one finger and pinch-zoom with two. The image comes from a Base64 string when "isBase64Encoded"
 * is "yes", otherwise from the path in "file". Touches drive a small state machine in mode: DOWN
 * starts DRAG, a second pointer starts ZOOM, and any lift returns to NONE. savedMatrix snapshots
 * the transform when a gesture starts, and each MOVE rebuilds matrix from that snapshot plus the
 * gesture's total offset or scale, so per-event changes don't compound.
 */
package com.briravex.agentrecruitmentportal;

import android.app.Activity;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;

import java.io.File;

public class ZoomInZoomOut extends Activity implements View.OnTouchListener
{
	// these matrices will be used to move and zoom image
	public final Matrix matrix = new Matrix();
	/**
	 * Snapshot of matrix taken at the start of a drag or pinch.
	 */
	public final Matrix savedMatrix = new Matrix();
	// we can be in one of these 3 states

	public int mode = 0;
	// remember some things for zooming
	public final PointF start = new PointF();
	public final PointF mid = new PointF();
	/**
	 * Finger spacing when the pinch began, used as the denominator of the zoom ratio.
	 */
	public float oldDist = 1f;

	/**
	 * Euclidean distance between pointers 0 and 1, so the event must carry two pointers. Points
	 * (0,0) and (3,4) give 5.
	 */
	public static float spacing(MotionEvent event)
	{
		float x = event.getX(0) - event.getX(1);
		float y = event.getY(0) - event.getY(1);
		return(float) Math.sqrt(x * x + y * y);
	}

	static final int NONE = 0;
	static final int DRAG = 1;
	static final int ZOOM = 2;

	@Override
	public final void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.zoomview);
		Intent startIntent = getIntent();
		Bundle bundle = startIntent.getExtras();
		ImageView image = ZoomInZoomOut.this.findViewById(R.id.image);
		if(bundle.getString("isBase64Encoded").equals("yes"))
		{
			byte[] decoded;
			decoded = Base64.decode(bundle.getString("imageString"), Base64.DEFAULT);
			image.setImageBitmap(BitmapFactory.decodeByteArray(decoded, 0, decoded.length));
		}
		else
		{
			// String.valueOf on a File returns its path, so this passes the path from the extra
			// unchanged.
			image.setImageDrawable(Drawable.createFromPath(String.valueOf(new File(bundle.getString("file")))));
		}
		image.setOnTouchListener(this);
	}

	@Override
	public final boolean onTouch(View v, MotionEvent event)
	{
		ImageView view = (ImageView) v;
		// The MATRIX scale type is needed for setImageMatrix below to take effect.
		view.setScaleType(ImageView.ScaleType.MATRIX);
		float scale;
		dumpEvent(event);
		// Handle touch events here.
		switch(event.getAction() & MotionEvent.ACTION_MASK)
		{
			case MotionEvent.ACTION_DOWN: // first finger down only
				savedMatrix.set(matrix);
				start.set(event.getX(), event.getY());
				Log.d("Touch", "mode=DRAG");
				mode = DRAG;
				break;
			case MotionEvent.ACTION_UP: // first finger lifted
			case MotionEvent.ACTION_POINTER_UP: // second finger lifted
				mode = NONE;
				Log.d("Touch", "mode=NONE");
				break;
			case MotionEvent.ACTION_POINTER_DOWN: // first and second finger down
				oldDist = spacing(event);
				Log.d("Touch", "oldDist=" + oldDist);
				// A pinch only starts when the fingers are more than 5 px apart, which keeps the
				// scale ratio's denominator away from near-zero values.
				if(oldDist > 5f)
				{
					savedMatrix.set(matrix);
					midPoint(mid, event);
					mode = ZOOM;
					Log.d("Touch", "mode=ZOOM");
				}
				break;
			case MotionEvent.ACTION_MOVE:
				if(mode == DRAG) // movement of first finger
				{
					matrix.set(savedMatrix);
					// Offsets from the original down point, not from the last event, because the
					// matrix is reset to the snapshot first.
					matrix.postTranslate(event.getX() - start.x, event.getY() - start.y); // create the transformation in the matrix of points
				}
				else if(mode == ZOOM)
				{ // pinch zooming
					float newDist = spacing(event);
					Log.d("Touch", "newDist=" + newDist);
					if(newDist > 5f)
					{
						matrix.set(savedMatrix);
						// A pinch starting 100 px apart and now 150 px apart gives a scale of 1.5
						// around the midpoint.
						scale = newDist / oldDist; // if scale > 1 means zoom in...if scale < 1 means zoom out
						matrix.postScale(scale, scale, mid.x, mid.y);
					}
				}
				break;
		}
		// Perform the transformation
		view.setImageMatrix(matrix);
		return true;
	}

	private void dumpEvent(MotionEvent event)
	{
		// Indexed by the masked action code, so codes 0–9 map to readable names.
		String names[] = { "DOWN", "UP", "MOVE", "CANCEL", "OUTSIDE", "POINTER_DOWN", "POINTER_UP", "7?", "8?", "9?" };
		StringBuilder sb = new StringBuilder();
		int action = event.getAction();
		int actionCode = action & MotionEvent.ACTION_MASK;
		sb.append("event ACTION_").append(names[actionCode]);
		if(actionCode == MotionEvent.ACTION_POINTER_DOWN || actionCode == MotionEvent.ACTION_POINTER_UP)
		{
			// Shifting right by the pointer shift extracts the pointer bits stored above the
			// action code.
			sb.append("(pid ").append(action >> MotionEvent.ACTION_POINTER_ID_SHIFT);
			sb.append(")");
		}
		sb.append("[");
		for(int i = 0; i < event.getPointerCount(); i++)
		{
			sb.append("#").append(i);
			sb.append("(pid ").append(event.getPointerId(i));
			sb.append(")=").append((int) event.getX(i));
			sb.append(",").append((int) event.getY(i));
			if(i + 1 < event.getPointerCount())
				sb.append(";");
		}
		sb.append("]");
		Log.d("Touch Events ---------", sb.toString());
	}

	/**
	 * Writes the average of pointers 0 and 1 into point, so (0,0) and (100,50) give (50,25) as the
	 * zoom pivot.
	 */
	private void midPoint(PointF point, MotionEvent event)
	{
		float x = event.getX(0) + event.getX(1);
		float y = event.getY(0) + event.getY(1);
		point.set(x / 2, y / 2);
	}
}
