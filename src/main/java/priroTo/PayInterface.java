package priroTo;

/**
 * 支付接口
 */
public interface PayInterface {
	/**开启支付接口*/
	void Pay(int index);
}
