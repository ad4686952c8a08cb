/*
 * Holds one TouchDelegate and an integer priority. It forwards touch begin, move and end
 * coordinates to the delegate and returns the delegate's answer, or false while no delegate is
 * set.
 */
package game.libs.touch;

public class TouchHandler
{
	private TouchDelegate delegate_;
	/**
	 * This class only stores and returns the priority; nothing here orders handlers by it.
	 */
	private int priority_;
	
	public TouchHandler()
	{
		
	}
	
	public TouchDelegate getDelegate()
	{
		return delegate_;
	}
	
	public int getPriority()
	{
		return priority_;
	}
	
	public void setPriority(int prio)
	{
		priority_ = prio;
	}
	
	public void setTouchDelegate(TouchDelegate delegate)
	{
		delegate_ = delegate; 
	}
	
	public boolean jjTouchesBegan(float x, float y)
	{
		return delegate_ != null ? delegate_.jjTouchesBegan(x, y) : false;
	}
	
	public boolean jjTouchesMoved(float x, float y)
	{
		return delegate_ != null ? delegate_.jjTouchesMoved(x, y) : false;
	}
	
	public boolean jjTouchesEnded(float x, float y)
	{
		return delegate_ != null ? delegate_.jjTouchesEnded(x, y) : false;
	}
}
