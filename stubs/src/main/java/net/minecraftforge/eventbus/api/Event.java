// Stand-in for Forge Event: base of every posted event, with cancel state and a result.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.*;

public class Event {
	public enum Result {
		DENY, DEFAULT, ALLOW
	}

	@Retention(RetentionPolicy.RUNTIME)
	@Target(ElementType.TYPE)
	@Inherited
	public @interface HasResult {
	}

	private boolean canceled;
	private Result result = Result.DEFAULT;

	public boolean isCancelable() {
		return getClass().isAnnotationPresent(Cancelable.class);
	}

	public boolean isCanceled() {
		return canceled;
	}

	public void setCanceled(boolean cancel) {
		if (!isCancelable())
			throw new UnsupportedOperationException("Attempted to call Event#setCanceled() on a non-cancelable event of type: " + getClass().getCanonicalName());
		canceled = cancel;
	}

	/**
	 * There is no setResult here, unlike Forge's Event, so the result always stays DEFAULT.
	 */
	public Result getResult() {
		return result;
	}
}
