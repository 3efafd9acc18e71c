package stark.common.basic.utils;

/** Object creation helpers. */
public class ObjectUtil {
    /** Creates an instance of the fragment class through its public no-arg constructor. */
    public static Object createFragment(Class<?> clazz) {
        try {
            return clazz.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException("cannot create " + clazz.getName(), e);
        }
    }
}
