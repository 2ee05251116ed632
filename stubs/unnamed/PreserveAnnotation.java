package unnamed;

/**
 * Stand-in for the ad SDK's marker that keeps a class from being renamed.
 */
public @interface PreserveAnnotation {
}
