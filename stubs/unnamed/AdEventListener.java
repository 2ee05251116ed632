package unnamed;

/**
 * Stand-in for the ad SDK's ad listener, under the name some listeners extend.
 */
public abstract class AdEventListener extends mo {
}
