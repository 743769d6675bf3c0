/*
 * Runs the camera preview and analyses single frames until one gives a result. onResume opens the
 * camera (asking for permission first) and onPause releases it. The surface callbacks and
 * surfaceReady make preview start only once both the camera and the surface exist. Each frame is
 * requested with a one-shot callback, and onPreviewFrame passes it to the QR decoder or the
 * answer-sheet recogniser. A new frame is requested only while those return false.
 */
package com.dalbevik.eduos.fsc.activity;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.Camera;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.widget.TextView;

import com.dalbevik.eduos.fsc.R;
import com.dalbevik.eduos.fsc.opencv.OpenCvUtils;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.PlanarYUVLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import java.util.HashMap;
import java.util.Map;

/**
 * 扫一扫：从摄像头预览帧中识别二维码，结果以 "result" 返回（RESULT_OK）。
 * isAnswer 为 true 时识别答题卡（OpenCvUtils.discern），识别出的答案交给AnswerActivity。
 */
public class RqCodeActivity extends BaseCloseActivity implements SurfaceHolder.Callback, Camera.PreviewCallback {

	/**
	 * The only request code used; onRequestPermissionsResult does not compare against it.
	 */
	private static final int REQUEST_PERMISSION = 1;

	private Camera camera;
	private SurfaceHolder surfaceHolder;
	/**
	 * Set by the surface callbacks; tells openCamera whether it may start preview now or must
	 * leave that to surfaceCreated.
	 */
	private boolean surfaceReady = false;
	private boolean isAnswer;
	private boolean hasChooseNode;
	private QRCodeReader qrCodeReader = new QRCodeReader();
	/**
	 * Filled once in onCreate with TRY_HARDER and reused for every frame.
	 */
	private Map<DecodeHintType, Object> hints = new HashMap<DecodeHintType, Object>();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.rq_code);
		Intent intent = getIntent();
		isAnswer = intent.getBooleanExtra("isAnswer", false);
		hasChooseNode = intent.getBooleanExtra("hasChooseNode", false);

		TextView tipText = (TextView) findViewById(R.id.rq_code_tip);
		if (isAnswer) {
			setTitle("扫描答题卡");
			tipText.setText(R.string.rq_code_answer_tip);
		} else {
			tipText.setText(R.string.rq_code_tip);
		}
		hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);

		SurfaceView surfaceView = (SurfaceView) findViewById(R.id.rq_code_preview);
		surfaceHolder = surfaceView.getHolder();
		surfaceHolder.addCallback(this);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Checked on every resume, because onPause has released the camera.
		if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
			openCamera();
		} else {
			ActivityCompat.requestPermissions(this, new String[] { Manifest.permission.CAMERA }, REQUEST_PERMISSION);
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		closeCamera();
	}

	@Override
	public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
		super.onRequestPermissionsResult(requestCode, permissions, grantResults);
		// An empty result array, as from an interrupted request, counts as denial and closes the
		// screen.
		if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
			openCamera();
		} else {
			showToast("没有使用摄像头的权限");
			finish();
		}
	}

	private void openCamera() {
		// Prevents a second open when both onResume and the permission result reach this method.
		if (camera != null) {
			return;
		}
		try {
			// Camera.open() with no argument opens the first back-facing camera and throws if it
			// cannot. That case is logged and falls through to the null check.
			camera = Camera.open();
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		if (camera == null) {
			showToast("无法打开摄像头");
			return;
		}
		// Rotates only the on-screen preview for portrait; the frame bytes given to onPreviewFrame
		// keep the sensor orientation.
		camera.setDisplayOrientation(90);
		if (surfaceReady) {
			startPreview();
		}
		// Requests exactly one frame; onPreviewFrame re-arms it while nothing has been recognised.
		camera.setOneShotPreviewCallback(this);
	}

	private void startPreview() {
		try {
			camera.setPreviewDisplay(surfaceHolder);
			camera.startPreview();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	private void closeCamera() {
		if (camera != null) {
			// Clears any pending frame callback before release, so no frame reaches this activity
			// afterwards.
			camera.setPreviewCallback(null);
			camera.stopPreview();
			camera.release();
			camera = null;
		}
	}

	@Override
	public void surfaceCreated(SurfaceHolder holder) {
		surfaceReady = true;
		if (camera != null) {
			startPreview();
		}
	}

	@Override
	public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
	}

	@Override
	public void surfaceDestroyed(SurfaceHolder holder) {
		surfaceReady = false;
	}

	/**
	 * 每次取一帧识别，未识别出时再取下一帧
	 */
	@Override
	public void onPreviewFrame(byte[] data, Camera cam) {
		// camera is null after closeCamera; a late frame is dropped without re-arming, and
		// openCamera re-arms on the next resume.
		if (data == null || camera == null) {
			return;
		}
		// Uses the preview size; both decoders expect width*height luma bytes followed by
		// interleaved chroma.
		Camera.Size size = cam.getParameters().getPreviewSize();
		boolean done = isAnswer ? discernAnswer(data, size.width, size.height)
				: decodeQrCode(data, size.width, size.height);
		if (!done && camera != null) {
			camera.setOneShotPreviewCallback(this);
		}
	}

	/**
	 * 识别二维码（预览帧为NV21格式），成功后返回扫描结果
	 */
	private boolean decodeQrCode(byte[] data, int width, int height) {
		Result result;
		try {
			// PlanarYUVLuminanceSource reads only the first width*height bytes, the Y plane, so
			// NV21 data is passed without conversion.
			PlanarYUVLuminanceSource source = new PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height,
					false);
			result = qrCodeReader.decode(new BinaryBitmap(new HybridBinarizer(source)), hints);
		} catch (Exception e) {
			// 本帧没有二维码
			return false;
		} finally {
			// Reset after every attempt, success or failure, so no reader state carries into the
			// next frame.
			qrCodeReader.reset();
		}
		Intent intent = new Intent();
		intent.putExtra("result", result.getText());
		setResult(RESULT_OK, intent);
		finish();
		return true;
	}

	/**
	 * 识别答题卡，识别出答案（如 "1AB-12C"）后打开答案页
	 */
	private boolean discernAnswer(byte[] data, int width, int height) {
		String answers;
		try {
			// Loaded on every call. When the native library is missing, returning true after the
			// toast stops further frame requests, and the screen stays open.
			System.loadLibrary("opencv_utils");
			answers = OpenCvUtils.discern(nv21ToRgb(data, width, height), width, height);
		} catch (UnsatisfiedLinkError e) {
			showToast("本机不支持答题卡识别");
			return true;
		}
		// Null or empty means no sheet was found in this frame, so another frame is requested.
		if (answers == null || answers.length() == 0) {
			return false;
		}
		Intent intent = new Intent(this, AnswerActivity.class);
		intent.putExtra("answers", answers);
		intent.putExtra("hasChooseNode", hasChooseNode);
		startActivity(intent);
		finish();
		return true;
	}

	/**
	 * NV21 转 ARGB 像素数组
	 */
	private static int[] nv21ToRgb(byte[] data, int width, int height) {
		// Chroma starts right after the Y plane. One row of interleaved V,U pairs serves two luma
		// rows, so row j reads from frameSize + (j/2)*width.
		int frameSize = width * height;
		int[] rgbs = new int[frameSize];
		for (int j = 0; j < height; j++) {
			int uvp = frameSize + (j >> 1) * width;
			int u = 0;
			int v = 0;
			for (int i = 0; i < width; i++) {
				// Luma is lowered by 16 and floored at 0 before scaling.
				int y = (0xff & data[j * width + i]) - 16;
				if (y < 0) {
					y = 0;
				}
				// Each V,U pair covers two horizontal pixels, so it is read on even columns and
				// reused on the following odd column. If the buffer ends early, the previous
				// chroma values are kept.
				if ((i & 1) == 0 && uvp + 1 < data.length) {
					v = (0xff & data[uvp++]) - 128;
					u = (0xff & data[uvp++]) - 128;
				}
				int y1192 = 1192 * y;
				int r = clamp(y1192 + 1634 * v);
				int g = clamp(y1192 - 833 * v - 400 * u);
				int b = clamp(y1192 + 2066 * u);
				// Each channel is an 18-bit value, and the shifts move its top 8 bits into ARGB
				// positions. Example: Y=235 and U=V=128 give y=219, u=v=0, so every channel is
				// 261048 (0x3FBB8), each byte becomes 0xFE, and the pixel is 0xFFFEFEFE.
				rgbs[j * width + i] = 0xff000000 | ((r << 6) & 0xff0000) | ((g >> 2) & 0xff00) | ((b >> 10) & 0xff);
			}
		}
		return rgbs;
	}

	private static int clamp(int value) {
		// 262143 is 2^18-1, the largest 18-bit value, so after the shifts no channel exceeds 255.
		return value < 0 ? 0 : (value > 262143 ? 262143 : value);
	}
}
