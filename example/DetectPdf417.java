/*
 * Encodes a short text as a PDF417 symbol, converts it into an opaque black and white image, runs
 * the detector on it once and prints every corner point it returns with a label.
 */
import a.a.a.h.c.Detector;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Writer;

import java.util.Map;

/**
 * The README's example: renders a PDF417 symbol with ZXing, hands it to the detector and prints the corner points
 * of its start and stop patterns.
 */
public class DetectPdf417 {

	public static void main(String[] args) throws Exception {
		BitMatrix symbol = new PDF417Writer().encode("FLEX Stock Take", BarcodeFormat.PDF_417, 300, 90, Map.of(EncodeHintType.MARGIN, 20));
		int width = symbol.getWidth();
		int[] pixels = new int[width * symbol.getHeight()];
		for (int i = 0; i < pixels.length; i++) {
			// Row-major: index i is pixel (i % width, i / width); a set module becomes opaque
			// black, any other opaque white.
			pixels[i] = symbol.get(i % width, i / width) ? 0xFF000000 : 0xFFFFFFFF;
		}
		BinaryBitmap image = new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, symbol.getHeight(), pixels)));
		// Labels follow the result slots: the start pattern fills slots 0, 4, 1 and 5, the stop
		// pattern 6, 2, 7 and 3.
		String[] corners = { "start top-left", "start bottom-left", "stop top-right", "stop bottom-right", "start top-right",
				"start bottom-right", "stop top-left", "stop bottom-left" };
		for (ResultPoint[] points : Detector.detect(image, null, false).getPoints()) {
			for (int i = 0; i < points.length; i++) {
				System.out.printf("%-18s x=%3.0f y=%3.0f%n", corners[i], points[i].getX(), points[i].getY());
			}
		}
	}
}
