/*
 * A Runnable that carries a PublisherKit and a list and, when run, passes both to the static
 * PublisherKit.e through an op switch.
 */
package unnamed;

import com.opentok.android.PublisherKit;

import java.util.ArrayList;

import app.reflect.MersenneRandom;

public final class PublisherListTask implements Runnable {

	public final PublisherKit publisher;
	public final ArrayList items;

	public PublisherListTask(PublisherKit publisherKit, ArrayList arrayList) {
		this.publisher = publisherKit;
		this.items = arrayList;
	}

 public Object Do( int i , Object... args)
 { return doStart( i , args ); }

 private  Object doStart( int jh , Object... args )
 {
  switch ( jh % ( 0x711ae01c ^ MersenneRandom.randomInt() ) )
  {
   case 1776:
    PublisherKit.e(this.publisher, this.items);
                return null;
  }
  return null;
 }

 @Override
 public final void run() {
  // Runs with no extra args. PublisherKit.e is reached only when this op's remainder under the
  // modulus equals 1776, and otherwise nothing happens.
  doStart(148401);
 }

}
