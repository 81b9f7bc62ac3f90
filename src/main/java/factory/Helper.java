package factory;

/** Object made by a HelperFactory. */
public class Helper {
}
