package a.a.a;

/**
 * Stand-in for the runtime's bundled copy of ZXing's ResultPoint: a com.google.zxing.ResultPoint read through a() for y
 * and b() for x.
 */
public final class ResultPoint extends com.google.zxing.ResultPoint {

	public ResultPoint(float x, float y) {
		super(x, y);
	}

	public float a() {
		return getY();
	}

	public float b() {
		return getX();
	}

}
