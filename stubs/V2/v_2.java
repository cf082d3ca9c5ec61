// Stand-in for Gson's unsafe allocator, handed on to Gson's UnsafeAllocator.
package V2;

import com.google.gson.internal.UnsafeAllocator;

public final class v_2 {
    public static final v_2 a = new v_2();

    public Object a(Class<?> type) throws Exception {
        return UnsafeAllocator.INSTANCE.newInstance(type);
    }
}
