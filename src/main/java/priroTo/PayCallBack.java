package priroTo;

/**
 * Receives the outcome of a purchase: success, failure or user cancellation.
 */
public interface PayCallBack {
	//购买成功
	void payOk();
	//购买失败
	void payFail();
	//取消购买
	void payCancel();
}
