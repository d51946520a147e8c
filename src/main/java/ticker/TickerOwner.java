/*
 * Implemented by anything that hands out its Ticker through getTicker.
 */
package ticker;

public interface TickerOwner {

    Ticker getTicker();
}
