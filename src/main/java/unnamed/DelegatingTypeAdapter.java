/*
 * Wraps a JSON adapter so that reading goes straight to the delegate, while writing may switch to
 * an adapter for the value's runtime class. The static checkType works out the runtime type, which
 * is the value's class only when the declared type is a Class or TypeVariable and the value is
 * non-null. It also unwraps chains of DelegatingBase adapters to test whether the innermost one is
 * a ReflectionAdapterFactory.FieldAdapter. On write, the factory is asked for an adapter keyed by
 * the runtime type, and the delegate is kept only when that adapter is reflective and the delegate
 * is not.
 */
package unnamed;

import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

import app.reflect.MersenneRandom;

/**
 * 包装另一个类型适配器，在写入值时使用运行时序列化，不影响读取操作。
 *
 */
public final class DelegatingTypeAdapter extends JsonWrapper
{
	/*----------------------------------------自定义变量---------------------------------------------*/
	public final AdapterProvider factory;
	public final JsonWrapper delegate;
	public final Type type;
	
	public DelegatingTypeAdapter(AdapterProvider factory, JsonWrapper delegate, Type type)
	{
		this.factory = factory;
		this.delegate = delegate;
		this.type = type;
	}
	
	@Override public Object invoke(int p_code, Object... p_args){return handleCall(p_code, p_args); }
	
	public static Object checkType(int code, Object... obj)
	{
		switch (code % (0x711ae01c ^ MersenneRandom.randomInt())) {
			case 2:
				Type type = (Type) obj[0];
				Object value = obj[1];
				// Example: declared Object.class with value "x" gives String.class, while
				// parameterized types, arrays and null values keep the declared type.
				if (value != null && (type instanceof Class || type instanceof TypeVariable))
					type = value.getClass();
				return type;
			case 3:
				// unwrap delegating adapters until a fixed point is reached
				JsonWrapper current = (JsonWrapper) obj[0];
				while (current instanceof DelegatingBase) {
					JsonWrapper next = ((JsonWrapper)((DelegatingBase) current).invoke(176376));
					// Stopping when a wrapper returns itself keeps a self-referencing wrapper from
					// looping forever.
					if (next == current)
						break;
					current = next;
				}
				return current instanceof ReflectionAdapterFactory.FieldAdapter;
		}
		return null;
	}
	
	/*----------------------------------------dispatch Methods---------------------------------------*/
	private Object handleCall(int p_code, Object... p_objects)
	{
		Object object = null;
		// reduce the call code to a case label
		p_code %= (0x711ae01c ^ MersenneRandom.randomInt());
		switch (p_code)
		{
			case 6:
				JsonInput msg = (JsonInput)p_objects[0];
				// Reading ignores the runtime type and always goes to the delegate.
				object = this.delegate.invoke(184881,msg);
				break;
			case 8:
				JsonOutput out = (JsonOutput) p_objects[0];
				Object value = p_objects[1];
				JsonWrapper chosen = this.delegate;
				Type runtimeType = (Type)checkType(123252,this.type,value);
				// The comparison is by identity, so a new adapter is looked up only when checkType
				// returned a different Type object.
				if (runtimeType != this.type)
				{
					JsonWrapper runtimeTypeAdapter = (JsonWrapper) this.factory.dispatch(70133, (TypeKey) TypeKey
							.dispatchType(61634, runtimeType));
					// A reflective runtime adapter replaces the delegate only if the delegate
					// itself unwraps to a reflective adapter, so a custom delegate wins over
					// reflection.
					if (!(runtimeTypeAdapter instanceof ReflectionAdapterFactory.FieldAdapter) || (boolean)checkType(97753, this.delegate))
						chosen = runtimeTypeAdapter;
				}
				chosen.invoke(27633,out,value);
				break;
			default:
				// Unmatched codes go to the superclass already reduced, and case 8 returns null.
				object = super.invoke(p_code, p_objects);
		}
		return object;
	}
}
