package a.a.a.f;

/**
 * Stand-in for the runtime's bundled copy of ZXing's BitMatrix: hands on to com.google.zxing.common.BitMatrix.
 */
public final class BitMatrix implements Cloneable {

	private final com.google.zxing.common.BitMatrix matrix;

	public BitMatrix(com.google.zxing.common.BitMatrix matrix) {
		this.matrix = matrix;
	}

	public int f() {
		return matrix.getWidth();
	}

	public int h() {
		return matrix.getHeight();
	}

	public boolean c(int x, int y) {
		return matrix.get(x, y);
	}

	/**
	 * Rotates the matrix by 180 degrees in place.
	 */
	public void c() {
		matrix.rotate180();
	}

	@Override
	public BitMatrix clone() {
		return new BitMatrix(matrix.clone());
	}

}
