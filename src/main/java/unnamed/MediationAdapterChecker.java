package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.pelverio.android.gms.internal.AdUtils;

import java.math.BigInteger;
import java.util.Locale;

@PreserveAnnotation
public final class MediationAdapterChecker {
  /**
   * Guards adapterStatus. Reads and writes both hold it, so a cached result is visible across
   * threads.
   */
  private static final Object lock = new Object();
  private static String adapterStatus;

  /**
   * Checks which of the comma separated adapters can be loaded from the given package. The
   * result is computed once and cached: a hexadecimal bit mask with bit i set when adapter i
   * is available, or "err" when the package or the mediation adapter class can't be loaded.
   *
   * @param context  The current context
   * @param adapterCheckerMessage  A comma separated list of adapters to check
   * @param packageName  The package whose class loader is used
   * @return String  The cached result, or null if nothing was checked yet
   */
  public static String checkAdapters(Context context, String adapterCheckerMessage,
                                     String packageName) {
    synchronized (lock) {
      // The result is computed once. After any result, including "err", later calls return it
      // without checking again. A null or empty message leaves it unset and returns the current
      // value.
      if (adapterStatus == null && !TextUtils.isEmpty(adapterCheckerMessage)) {
        ClassLoader classLoader;
        Class adapter;
        try {
          // CONTEXT_INCLUDE_CODE is needed to get a class loader for another package's code.
          // CONTEXT_IGNORE_SECURITY lets that load proceed across packages.
          Context packageContext = context.createPackageContext(packageName,
                  Context.CONTEXT_INCLUDE_CODE | Context.CONTEXT_IGNORE_SECURITY);
          classLoader = packageContext.getClassLoader();
          // Passing false loads the class without running its static initializers.
          adapter = Class.forName("com.pelverio.ads.mediation.MediationAdapter", false, classLoader);
        } catch (Throwable exception) {
          // Any failure, such as a missing package or class, is cached as "err" and never retried.
          adapterStatus = "err";
          return adapterStatus;
        }
        // Starts at zero. With no bits set, the result is "0".
        BigInteger bigInteger = new BigInteger(new byte[1]);
        // Entry i maps to bit i. split drops trailing empty entries.
        String[] stringList = adapterCheckerMessage.split(",");
        for (int i = 0; i < stringList.length; i++) {
          AdLogger.logVerbose();
          if (AdUtils.isSubclass(classLoader, adapter, stringList[i])) {
            bigInteger = bigInteger.setBit(i);
          }
        }
        // For example, with three entries where the first and third pass, bits 0 and 2 are set,
        // giving "5". Locale.US keeps the hex digits ASCII.
        adapterStatus = String.format(Locale.US, "%X", bigInteger);
      }
      return adapterStatus;
    }
  }

  public static String getAdapterStatus() {
    synchronized (lock) {
      return adapterStatus;
    }
  }
}
