package a.a.a;

/**
 * Stand-in for the runtime's bundled copy of ZXing's DecodeHintType: the detector takes hints but reads none.
 */
public enum DecodeHintType {
}
