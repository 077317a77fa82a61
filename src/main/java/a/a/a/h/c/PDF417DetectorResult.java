package a.a.a.h.c;

import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.List;

/**
 * Holds the bit matrix that was searched and the corner points of each
 * pattern found in it.
 */
public final class PDF417DetectorResult {
	
	private final BitMatrix bitMatrix;
	private final List<ResultPoint[]> points;
	
	/**
	 * Both references are stored as given; getPoints() returns the caller's own list, not a copy.
	 */
	public PDF417DetectorResult(BitMatrix bitMatrix, List<ResultPoint[]> points) {
		this.bitMatrix = bitMatrix;
		this.points = points;
	}
	
	public BitMatrix getBits() {
		return bitMatrix;
	}
	
	public List<ResultPoint[]> getPoints() {
		return points;
	}
	
}
