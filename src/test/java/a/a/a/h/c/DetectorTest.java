/*
 * Renders PDF417 symbols with ZXing's writer, paints them into an RGB image one under another, and
 * checks the corner points that Detector.detect returns for each symbol's start and stop patterns.
 * symbol and image build the detector's input, and coordinates flattens a point array into x,y
 * pairs so that a whole result compares in one assertion. The cases are an upright symbol, a
 * symbol turned by 180 degrees whose bits must come back as the upright ones, two stacked symbols
 * found with the multiple flag set, and a blank image.
 */
package a.a.a.h.c;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.EncodeHintType;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.pdf417.PDF417Writer;

import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;

/**
 * The PDF417 start/stop-pattern detector on symbols rendered by ZXing.
 */
class DetectorTest {

	private static BitMatrix symbol(String text) throws Exception {
		// The margin hint leaves white space around the symbol, so the enclosing rectangle in the
		// first test begins at the start pattern and not at the image edge.
		return new PDF417Writer().encode(text, BarcodeFormat.PDF_417, 300, 90, Map.of(EncodeHintType.MARGIN, 20));
	}

	/**
	 * The symbols one above the other, as the detector's input.
	 */
	private static BinaryBitmap image(BitMatrix... symbols) {
		// The image is as wide as the widest symbol and as tall as all symbols together, so they
		// stack with no gap; two 300 by 90 symbols give 300 by 180.
		int width = 0;
		int height = 0;
		for (BitMatrix symbol : symbols) {
			width = Math.max(width, symbol.getWidth());
			height += symbol.getHeight();
		}
		int[] pixels = new int[width * height];
		// Every pixel starts white, so space right of a narrower symbol stays background.
		java.util.Arrays.fill(pixels, 0xFFFFFFFF);
		int top = 0;
		for (BitMatrix symbol : symbols) {
			for (int y = 0; y < symbol.getHeight(); y++) {
				for (int x = 0; x < symbol.getWidth(); x++) {
					// The row is offset by the heights already drawn, and the index is row-major
					// over the full image width.
					pixels[(top + y) * width + x] = symbol.get(x, y) ? 0xFF000000 : 0xFFFFFFFF;
				}
			}
			top += symbol.getHeight();
		}
		// The detector takes a binarized bitmap, so the pixels go back through luminance and a
		// binarizer.
		return new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(width, height, pixels)));
	}

	private static float[] coordinates(ResultPoint[] points) {
		float[] xy = new float[16];
		// Each point array is taken to hold eight corners, flattened as x0, y0 through x7, y7.
		for (int i = 0; i < 8; i++) {
			xy[2 * i] = points[i].getX();
			xy[2 * i + 1] = points[i].getY();
		}
		return xy;
	}

	@Test
	void uprightSymbolGivesTheCornersOfItsStartAndStopPatterns() throws Exception {
		BitMatrix symbol = symbol("FLEX Stock Take");
		int[] box = symbol.getEnclosingRectangle();
		// right is one past the last black column, while bottom is the last black row; a box of
		// {20, 20, 260, 50} gives left 20, right 280 and bottom 69.
		int left = box[0], top = box[1], right = box[0] + box[2], bottom = box[1] + box[3] - 1;
		// The start pattern opens with a bar eight modules wide, so the black run along the top
		// row divided by 8 is the module width; a 16-pixel run gives 2.
		int module = 0;
		while (symbol.get(left + module, top)) {
			module++;
		}
		module /= 8;

		PDF417DetectorResult result = Detector.detect(image(symbol), null, false);

		assertEquals(1, result.getPoints().size());
		// The expected order is outer top-left, bottom-left, top-right, bottom-right, then the
		// inner edges of the 17-module start pattern and the 18-module stop pattern; with a module
		// of 2, the start pattern's inner x is left + 34.
		float[] start = { left, top, left, bottom, right, top, right, bottom, left + 17 * module, top, left + 17 * module, bottom,
				right - 18 * module, top, right - 18 * module, bottom };
		assertArrayEquals(start, coordinates(result.getPoints().get(0)));
	}

	@Test
	void upsideDownSymbolIsFoundOnTheRotatedCopy() throws Exception {
		BitMatrix symbol = symbol("FLEX Stock Take");
		BitMatrix upsideDown = symbol.clone();
		// The clone is turned in place, so the original stays upright for the comparison.
		upsideDown.rotate180();

		PDF417DetectorResult upright = Detector.detect(image(symbol), null, false);
		PDF417DetectorResult result = Detector.detect(image(upsideDown), null, false);

		// The points must equal the upright symbol's, and the returned bits must match the
		// unrotated matrix cell by cell.
		assertArrayEquals(coordinates(upright.getPoints().get(0)), coordinates(result.getPoints().get(0)));
		for (int y = 0; y < symbol.getHeight(); y++) {
			for (int x = 0; x < symbol.getWidth(); x++) {
				assertEquals(symbol.get(x, y), result.getBits().get(x, y));
			}
		}
	}

	@Test
	void multipleFindsEachOfTwoSymbolsOneAboveTheOther() throws Exception {
		List<ResultPoint[]> found = Detector.detect(image(symbol("first"), symbol("second")), null, true).getPoints();

		assertEquals(2, found.size());
		// Index 0 is the top-left corner and index 1 the bottom-left, so the second symbol must
		// start below where the first ends.
		assertTrue(found.get(1)[0].getY() > found.get(0)[1].getY());
	}

	@Test
	void blankImageGivesNoPoints() throws Exception {
		// A new BitMatrix has no bits set, so the image is entirely white.
		assertTrue(Detector.detect(image(new BitMatrix(300, 90)), null, true).getPoints().isEmpty());
	}
}
