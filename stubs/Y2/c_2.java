// Stand-in for Gson's reflection helper, handed on to Gson's ReflectionHelper.
package Y2;

import com.google.gson.internal.reflect.ReflectionHelper;

import java.lang.reflect.Constructor;

public final class c_2 {
    public static final V1.F5 a = new V1.F5();

    public static String b(Constructor<?> constructor) {
        return ReflectionHelper.constructorToString(constructor);
    }
}
