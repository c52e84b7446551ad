/*
 * Samples events by count: each sample call increments counter and answers true once per
 * resolution calls. Instances come from the anonymous ResourceCache FACTORY. obtain forwards a
 * MetricSource and a SentinelBase to FACTORY, whose unmatched ops fall back to
 * ResourceCache.invoke with the remainder.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

import app.reflect.MersenneRandom;

public final class SamplingCounter
{
    public static final ResourceCache FACTORY = new ResourceCache()
    {
        private Object create(int op, Object... args)
        {
            int reducedOp = op % (0x711ae01c ^ MersenneRandom.randomInt());
            switch (reducedOp)
            {
            case 3:
                return (SamplingCounter) invoke(46754);
            // Case 3 re-enters through invoke(46754); case 4 builds a fresh SamplingCounter whose
            // counters start at zero.
            case 4:
                return new SamplingCounter();
            }

            return super.invoke(reducedOp, args);
        }

        @Override
        public Object invoke(int op, Object... args)
        {
            return create(op, args);
        }
    };
    public final AtomicLong    counter = new AtomicLong();
    public final AtomicLong    total   = new AtomicLong();
    public final AtomicInteger hits    = new AtomicInteger();

    public abstract static class Base
    {

    }

    private Object sample(int op, Object... args)
    {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
        case 1:
            int resolution = ((Integer) args[0]).intValue();
            // getAndIncrement returns the old value, so the first call samples: with resolution 3,
            // values 0, 1, 2, 3 give true, false, false, true. A resolution of 0 throws
            // ArithmeticException.
            return Boolean.valueOf(counter.getAndIncrement() % resolution == 0);
        }
        return null;
    }

    public static Object obtain(int op, Object... args)
    {
        switch (op % (0x711ae01c ^ MersenneRandom.randomInt()))
        {
        case 4:
            MetricSource source = (MetricSource) args[0];
            SentinelBase engine = (SentinelBase) args[1];
            return (SamplingCounter) FACTORY.invoke(12752, source, engine);
        }
        return null;
    }

    public Object invoke(int op, Object... args)
    {
        return sample(op, args);
    }
}
