package a.a.a;

/**
 * Stand-in for the runtime's bundled copy of ZXing's NotFoundException: no black matrix could be made.
 */
public final class NotFoundException extends Exception {
}
