package a.a.a;

import a.a.a.f.BitMatrix;

/**
 * Stand-in for the runtime's bundled copy of ZXing's BinaryBitmap: hands on to com.google.zxing.BinaryBitmap.
 */
public final class BinaryBitmap {

	private final com.google.zxing.BinaryBitmap bitmap;

	public BinaryBitmap(com.google.zxing.Binarizer binarizer) {
		bitmap = new com.google.zxing.BinaryBitmap(binarizer);
	}

	/**
	 * The black matrix of the image.
	 */
	public BitMatrix b() throws NotFoundException {
		try {
			return new BitMatrix(bitmap.getBlackMatrix());
		} catch (com.google.zxing.NotFoundException e) {
			throw new NotFoundException();
		}
	}

}
