// Stand-in for the tween library's Timeline (aurelienribon.tweenengine.Timeline, ProGuard name a.a.d): hands on to a real Timeline.
package a.a;

import java.util.ArrayList;

import aurelienribon.tweenengine.Timeline;

public final class d extends b<d>
{
	final Timeline real;
	private final ArrayList<i> children = new ArrayList<i>();

	d(final Timeline real)
	{
		super(real);
		this.real = real;
	}

	/** getPoolSize() */
	public static int q()
	{
		return Timeline.getPoolSize();
	}

	/** createSequence() */
	public static d r()
	{
		return new d(Timeline.createSequence());
	}

	/** createParallel() */
	public static d s()
	{
		return new d(Timeline.createParallel());
	}

	/** push(tween) */
	public d a(final i tween)
	{
		real.push(tween.real);
		children.add(tween);
		return this;
	}

	/** beginParallel() */
	public d t()
	{
		real.beginParallel();
		return this;
	}

	/** end() */
	public d u()
	{
		real.end();
		return this;
	}

	/** A timeline that starts takes its children off any manager and runs them itself. */
	private void claim()
	{
		for (final i child : children) {
			if (child.manager != null) {
				child.manager.pending.remove(child);
			}
		}
	}

	@Override
	public d c()
	{
		claim();
		return super.c();
	}

	@Override
	public d a(final o manager)
	{
		claim();
		return super.a(manager);
	}
}
