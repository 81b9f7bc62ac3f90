package shared;

/** State object shared through CoreUtils.sharedState. */
public class SharedState {
}
