// Stand-in for the tween library's Tween (aurelienribon.tweenengine.Tween, ProGuard name a.a.i): hands on to a real Tween.
package a.a;

import aurelienribon.tweenengine.BaseTween;
import aurelienribon.tweenengine.Tween;
import aurelienribon.tweenengine.TweenAccessor;
import aurelienribon.tweenengine.TweenCallback;

public final class i extends b<i>
{
	final Tween real;

	i(final Tween real)
	{
		super(real);
		this.real = real;
	}

	/** registerAccessor(class, accessor) */
	public static void a(final Class<?> type, final l accessor)
	{
		Tween.registerAccessor(type, new TweenAccessor<Object>() {
			@Override
			public int getValues(final Object target, final int tweenType, final float[] values)
			{
				return accessor.a(target, tweenType, values);
			}

			@Override
			public void setValues(final Object target, final int tweenType, final float[] values)
			{
				accessor.b(target, tweenType, values);
			}
		});
	}

	/** set(target, type) */
	public static i a(final Object target, final int type)
	{
		return new i(Tween.set(target, type));
	}

	/** to(target, type, duration) */
	public static i a(final Object target, final int type, final float duration)
	{
		return new i(Tween.to(target, type, duration));
	}

	/** call(callback) */
	public static i b(final m callback)
	{
		return new i(Tween.call(new TweenCallback() {
			@Override
			public void onEvent(final int type, final BaseTween<?> source)
			{
				callback.a();
			}
		}));
	}

	/** setWaypointsLimit(limit) */
	public static void b(final int limit)
	{
		Tween.setWaypointsLimit(limit);
	}

	/** target(value) */
	public i d(final float value)
	{
		real.target(value);
		return this;
	}

	/** target(x, y) */
	public i a(final float x, final float y)
	{
		real.target(x, y);
		return this;
	}

	/** waypoint(x, y) */
	public i b(final float x, final float y)
	{
		real.waypoint(x, y);
		return this;
	}

	/** ease(equation) */
	public i a(final n equation)
	{
		real.ease(equation.equation);
		return this;
	}

	/** path(path) */
	public i a(final p path)
	{
		real.path(path.path);
		return this;
	}
}
