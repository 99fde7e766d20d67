// Stand-in for the tween library's BaseTween (aurelienribon.tweenengine.BaseTween; its ProGuard name a.a.a
// clashes with package a.a.a in source, so the game never names it): hands on to the wrapped real tween.
package a.a;

import aurelienribon.tweenengine.BaseTween;

public abstract class b<T extends b<T>>
{
	final BaseTween<?> tween;
	o manager;

	b(final BaseTween<?> tween)
	{
		this.tween = tween;
		tween.setUserData(this);
	}

	@SuppressWarnings("unchecked")
	private T self()
	{
		return (T) this;
	}

	/** The engine reuses finished tweens: a kept reference only acts while the tween is still its own. */
	final boolean live()
	{
		return tween.getUserData() == this;
	}

	/** start() without a manager. */
	public T c()
	{
		tween.start();
		return self();
	}

	/** start(manager): the real start is held back to the manager's next update, so that a timeline started
	 *  before then can take this tween over (it then runs only inside the timeline). */
	public T a(final o manager)
	{
		if (this.manager == null) {
			this.manager = manager;
			manager.pending.add(this);
		}
		return self();
	}

	/** delay(seconds), adding to any earlier delay. */
	public T a(final float seconds)
	{
		tween.delay(seconds);
		return self();
	}

	/** repeat(count, delay); -1 repeats for ever. */
	public T a(final int count, final float delay)
	{
		tween.repeat(count, delay);
		return self();
	}

	/** kill() */
	public void d()
	{
		if (live()) {
			if (manager != null) manager.pending.remove(this);
			tween.kill();
		}
	}

	/** pause() */
	public void f()
	{
		if (live()) tween.pause();
	}

	/** resume() */
	public void g()
	{
		if (live()) tween.resume();
	}
}
