package a.a.a.h.c;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.NotFoundException;
import com.google.zxing.ResultPoint;
import com.google.zxing.common.BitMatrix;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * <p>Locates the start and stop patterns of bar codes in a bit matrix.</p>
 *
 */
public final class Detector {
	
	/**
	 * Per-run limit in bar-width units; with a 2-pixel unit one run may be off by at most 1.6
	 * pixels.
	 */
	private static final float MAX_INDIVIDUAL_VARIANCE = 0.8f;
	private static final float MAX_AVG_VARIANCE = 0.42f;

	/**
	 * Number of rows skipped between successive scans while no pattern has been found.
	 */
	private static final int ROW_STEP = 5;

	/**
	 * Both ends must move by under this, at most 4 pixels, between consecutive matching rows.
	 */
	private static final int PIXEL_DRIFT = 5;
	
	private static final int BARCODE_MIN_HEIGHT = 10;
	
	/**
	 * Positions in the result array for the corners of the start and stop patterns.
	 */
	private static final int[] LEFT_CODEWORD_INDICES = { 0, 4, 1, 5 };
	private static final int[] RIGHT_CODEWORD_INDICES = { 6, 2, 7, 3 };
	
	/**
	 * Relative run widths of the start and stop patterns.
	 */
	private static final int[] START_PATTERN = { 8, 1, 1, 1, 1, 1, 1, 3 };
	private static final int[] STOP_PATTERN = { 7, 1, 1, 3, 1, 1, 1, 2, 1 };
	
	/**
	 * Consecutive misses tolerated while following a pattern down; the 27th ends the search.
	 */
	private static final int SKIPPED_ROW_COUNT_MAX = 25;
	private static final int SKIPPED_COL_COUNT_MAX = 3;
	
	private Detector() {
	}
	
	/**
	 * Determines how closely a set of observed counts of runs of black/white
	 * values matches a given pattern.
	 *
	 * @param counters observed counts
	 * @param pattern  expected pattern
	 * @param maxIndividualVariance The most any counter can differ before we give up
	 * @return the proportional variance between expected and actual pattern,
	 * or {@link Float#POSITIVE_INFINITY} if the pattern differs too much
	 */
	private static float computeVariance(int[] counters, int[] pattern, float maxIndividualVariance) {
		
		float variance = Float.POSITIVE_INFINITY;
		// pattern is indexed by counters.length, so it must be at least as long.
		int length = counters.length;
		int total = 0;
		int patternLength = 0;
		
		for (int i = 0; i < length; i++) {
			total += counters[i];
			patternLength += pattern[i];
		}
		
		if (total < patternLength) {
			// If we don't even have one pixel per unit of bar width, assume this is malformed
			return variance;
		}
		
		// START_PATTERN sums to 17 units: 34 counted pixels give a unit of 2.0 and a per-run limit
		// of 1.6.
		float unitBarWidth = (float) total / patternLength;
		maxIndividualVariance *= unitBarWidth;
		float totalVariance = 0.0f;
		float scaledCounter, scaledPattern, counterVariance;

		for (int i = 0; i < length; i++) {
			scaledCounter = counters[i];
			scaledPattern = pattern[i] * unitBarWidth;

			if (scaledCounter > scaledPattern) {
				counterVariance = scaledCounter - scaledPattern;
			} else {
				counterVariance = scaledPattern - scaledCounter;
			}

			if (counterVariance > maxIndividualVariance) {
				return variance;
			}
			totalVariance += counterVariance;
		}
		
		return totalVariance / total;
	}

	public static PDF417DetectorResult detect(BinaryBitmap image, Map<DecodeHintType,?> hints, boolean multiple) throws NotFoundException {
		BitMatrix matrix = image.getBlackMatrix();
		List<ResultPoint[]> patterns = findRowPatterns(multiple, matrix);

		// Try again on a transformed copy of the matrix if nothing was found.
		if (patterns.isEmpty()) {
			matrix = matrix.clone();
			matrix.rotate180();
			patterns = findRowPatterns(multiple, matrix);
		}
		
		// The points refer to the matrix returned with them; both passes empty gives an empty
		// list.
		return new PDF417DetectorResult(matrix, patterns);
	}
	
	private static List<ResultPoint[]> findRowPatterns(boolean multiple, BitMatrix matrix) {

		List<ResultPoint[]> patterns = new ArrayList<>();
		int row = 0;
		int column = 0;
		boolean found = false;

		while (row < matrix.getHeight()) {

			ResultPoint[] pattern = findPatterns(matrix, row, column);

			// Each scanPattern call fills all four of its slots or none, so this means neither
			// pattern was found.
			if (pattern[0] == null && pattern[3] == null) {

				if (found) {

					// Continue below the lowest point of the patterns found so far.
					for (ResultPoint[] p : patterns) {
						if (p[1] != null) row = (int) Math.max(row, p[1].getY());
						if (p[3] != null) row = Math.max(row, (int) p[3].getY());				    		
					}
					
					row += ROW_STEP;
					column = 0;
					found = false;
					
				} else {
					break;
				}
				
			} else {
				patterns.add(pattern);
				
				if (multiple) {
					// Slot 2 is set if the stop pattern was found, slot 4 if the start was; at
					// least one of them must be.
					if (pattern[2] != null) {
					    column = (int) pattern[2].getX();
					    row = (int) pattern[2].getY();
					} else {
					    column = (int) pattern[4].getX();
					    row = (int) pattern[4].getY();
					}
					
					found = true;
				} else {					
					break;
				}
				
			}
			
		} // End while
		
		return patterns;
		
	}
	
	private static void scatterPatterns(ResultPoint[] destinations, ResultPoint[] source, int[] destinationIndices) {
		
		for (int i = 0; i < destinationIndices.length; i++) {
			destinations[destinationIndices[i]] = source[i];
		}
		
	}
	
	/**
	 * scanPattern passes column into 'row' and row into 'column': here 'row' is the start stepped
	 * toward maxColumn and 'column' stays fixed.
	 */
	private static int[] matchPattern(BitMatrix matrix, int row, int column, int maxColumn, boolean whiteFirst, int[] pattern, int[] counters) {

		boolean isWhite = whiteFirst;
		int patternLength = pattern.length;
		int counterPosition = 0;

		Arrays.fill(counters, 0, counters.length, 0);

		// Back up over a few set pixels before the start position
		int skippedCount = 0;

		while (matrix.get(row, column) && row > 0 && skippedCount++ < SKIPPED_COL_COUNT_MAX) {
			row--;
		}

		int patternStart = row;
		int x = row;
		for (; x < maxColumn; x++) {
			if (matrix.get(x, column) ^ isWhite) {
				counters[counterPosition]++;
			} else {
				if (counterPosition == patternLength - 1) {
					float variance = computeVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE);
					if (variance < MAX_AVG_VARIANCE) {
						// x is the first position past the last run.
						return new int[]{ patternStart, x };
					}
				    // Drop the first two runs so the window still begins with the same colour, and
				    // move patternStart past them.
				    patternStart += counters[0] + counters[1];
				    System.arraycopy(counters, 2, counters, 0, patternLength - 2);
				    counters[patternLength - 2] = 0;
				    counters[patternLength - 1] = 0;
				    counterPosition--;
				} else {
					counterPosition++;       
				}

				// Start counting the next run, which has the other colour
				counters[counterPosition] = 1;
				isWhite = !isWhite;
			}
		}

		// The last run may end at the edge of the matrix
		if (counterPosition == patternLength - 1) {
			float variance = computeVariance(counters, pattern, MAX_INDIVIDUAL_VARIANCE);
			if (variance < MAX_AVG_VARIANCE) {
				return new int[]{ patternStart, x - 1 };
			}
		}

		return null;
		
	}
	
	private static ResultPoint[] findPatterns(BitMatrix matrix, int row, int column) {
		
		int maxRow = matrix.getHeight();
		int maxColumn = matrix.getWidth();
		
		ResultPoint[] result = new ResultPoint[8];
		
		ResultPoint[] startPattern = scanPattern(matrix, maxRow, maxColumn, row, column, START_PATTERN);
		scatterPatterns(result, startPattern, LEFT_CODEWORD_INDICES);
		
		// The stop search starts from slot 4, the end of the start pattern's first matching line.
		if (result[4] != null) {
			column = (int) result[4].getX();
		    row = (int) result[4].getY();
		}
		
		ResultPoint[] stopPattern = scanPattern(matrix, maxRow, maxColumn, row, column, STOP_PATTERN);
		scatterPatterns(result, stopPattern, RIGHT_CODEWORD_INDICES);
		
		return result;
		
	}
	
	/**
	 * Slots 0 and 1 come from the smallest matching row, 2 and 3 from the last row followed to;
	 * otherwise all stay null.
	 */
	private static ResultPoint[] scanPattern(BitMatrix matrix, int maxRow, int maxColumn, int row, int column, int[] pattern) {
		
		ResultPoint[] result = new ResultPoint[4];
		int patternLength = pattern.length;
		int[] counters = new int[patternLength];
		int[] line = null;
		
		boolean found = false;
		
		while (row < maxRow) {
			
			line = matchPattern(matrix, column, row, maxColumn, false, pattern, counters);
			
			if (line != null) {
				
				// Look for corners
				while (row > 0) {
					
					int[] tmp = matchPattern(matrix, column, --row, maxColumn, false, pattern, counters);
					
					if (tmp == null) {
						row++;
						break;
					}

					line = tmp;
					
				}
				
				result[0] = new ResultPoint(line[0], row);
				result[1] = new ResultPoint(line[1], row);
				found = true;
				break;
			}
			
			row += ROW_STEP;
			
		}
		
		int stopRow = row + 1;
		
		if (found) {
			
			int skippedRowCount = 0;
			int[] previousRange = new int[]{ (int) result[0].getX(), (int) result[1].getX() };
			
			for (; stopRow < maxRow; stopRow++) {
				
				int[] nextRange = matchPattern(matrix, previousRange[0], stopRow, maxColumn, false, pattern, counters);
				
				if (nextRange != null && Math.abs(previousRange[0] - nextRange[0]) < PIXEL_DRIFT && Math.abs(previousRange[1] - nextRange[1]) < PIXEL_DRIFT) {
					previousRange = nextRange;
					skippedRowCount = 0;
				} else {
					if (skippedRowCount > SKIPPED_ROW_COUNT_MAX) {
						break;
					} else {
						skippedRowCount++;
					}
				}
				
			}
			
			// Back from the row that ended the loop to the last match: last match 100, misses 101
			// to 126, break at 127 gives 100.
			stopRow -= skippedRowCount + 1;
			result[2] = new ResultPoint(previousRange[0], stopRow);
			result[3] = new ResultPoint(previousRange[1], stopRow);
		}
		
		// When nothing matched, stopRow is row + 1, so this also leaves all four null.
		if (stopRow - row < BARCODE_MIN_HEIGHT) {
			for (int i = 0; i < result.length; i++) {
				result[i] = null;
			}
		}
		
		return result;
		
	}
	
}
