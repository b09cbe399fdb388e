/*
 * Checks the app set id lookup on three paths. Without Play Services, an id is stored and reused.
 * AppSetIdTaskCallback turns a parcel sent as the service would into a completed or failed task.
 * With a Play Services package installed, the id comes from a bound AppSetService. Tasks are read
 * through info, which requires them to have already succeeded.
 */
package appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.os.Parcel;

import apiclient.ResolvableException;
import apiclient.ServiceApiException;

import com.google.android.gms.appset.AppSetIdInfo;
import com.google.android.gms.appset.AppSetService;
import com.google.android.gms.appset.zzc;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import playservices.PlayServicesChecker;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Fails, with the task's exception as the message, unless the task has already completed
     * successfully; then returns its result.
     */
    private static AppSetIdInfo info(Task task) {
        assertTrue(String.valueOf(task.getException()), task.isSuccessful());
        return (AppSetIdInfo) task.getResult();
    }

    @Test
    public void withoutPlayServicesTheStoredIdAnswers() {
        // Clears the static storage so the id is created anew for this test.
        AppSetIdStorage.instance = null;
        AppSetIdInfo first = info(new AppSetIdClientWrapper(app).getAppSetIdInfo());
        assertNotNull(first.getId());
        assertEquals(AppSetIdInfo.SCOPE_APP, first.getScope());
        // A second wrapper returns the same id from storage.
        assertEquals(first.getId(), info(new AppSetIdClientWrapper(app).getAppSetIdInfo()).getId());
        // A new process reads it back from the preferences.
        AppSetIdStorage.instance = null;
        assertEquals(first.getId(), info(new AppSetIdClientWrapper(app).getAppSetIdInfo()).getId());
    }

    // Sends code 1 to a fresh callback, as the service would, and gives back the callback's task.
    private static Task answer(String token, Status status, zzc appSetInfo) throws Exception {
        // The parcel follows the callback's layout: the interface token, then ParcelHelper.marker
        // before each of the status and the info.
        TaskCompletionSource source = new TaskCompletionSource();
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(token);
        data.writeInt(ParcelHelper.marker);
        status.writeToParcel(data, 0);
        data.writeInt(ParcelHelper.marker);
        appSetInfo.writeToParcel(data, 0);
        // Rewinds so onTransact reads from the first byte written.
        data.setDataPosition(0);
        new AppSetIdTaskCallback(source).onTransact(1, data, null, 0);
        // The callback has read the parcel by the time onTransact returns, so it can be recycled
        // here.
        data.recycle();
        return source.getTask();
    }

    @Test
    public void callbackCompletesFromTheStatus() throws Exception {
        String token = "com.google.android.gms.appset.internal.IAppSetIdCallback";
        zzc sent = new zzc("id-1", AppSetIdInfo.SCOPE_DEVELOPER);
        // A status of 0 completes the task with the sent id and scope.
        AppSetIdInfo got = info(answer(token, new Status(0, null, null, null), sent));
        assertEquals("id-1", got.getId());
        assertEquals(AppSetIdInfo.SCOPE_DEVELOPER, got.getScope());

        // A status carrying a resolution fails the task with ResolvableException; a status without
        // one fails it with a plain ServiceApiException.
        PendingIntent resolution = PendingIntent.getActivity(app, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        Task resolvable = answer(token, new Status(6, "resolve", resolution, null), sent);
        assertTrue(resolvable.getException() instanceof ResolvableException);
        Exception failed = answer(token, new Status(8, "internal", null, null), sent).getException();
        assertTrue(failed instanceof ServiceApiException && !(failed instanceof ResolvableException));
        assertEquals(8, ((ServiceApiException) failed).status.b);

        // A different interface token makes onTransact throw SecurityException, so the parcel is
        // refused before it is read.
        try {
            answer("com.example.Other", new Status(0, null, null, null), sent);
            throw new AssertionError("wrong token accepted");
        } catch (SecurityException expected) {
            // refused
        }
        Parcel other = Parcel.obtain();
        other.writeInterfaceToken(token);
        other.setDataPosition(0);
        // An unknown transaction code is not handled and returns false.
        assertFalse(new AppSetIdTaskCallback(new TaskCompletionSource()).onTransact(2, other, null, 0));
    }

    @Test
    public void withPlayServicesTheServiceAnswers() {
        // The installed version is one below the required version passed to checkAvailability,
        // which answers 2.
        PackageInfo playServices = new PackageInfo();
        playServices.packageName = "com.google.android.gms";
        playServices.versionCode = 212800000;
        shadowOf(app.getPackageManager()).installPackage(playServices);
        assertEquals(2, PlayServicesChecker.INSTANCE.checkAvailability(app, 212800001));

        // Nothing binds yet: the call fails instead of waiting.
        Task unbound = new AppSetIdClientImpl(app, PlayServicesChecker.INSTANCE).getAppSetIdInfo();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(17, ((ServiceApiException) unbound.getException()).status.b);

        AppSetService service = new AppSetService();
        // Registers the AppSetService instance as what binding to that component returns.
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName("com.google.android.gms", "AppSetService"), service);
        Task task = new AppSetIdClientWrapper(app).getAppSetIdInfo();
        // Idling runs the bind and the service's answer, so the task holds the service's id with
        // developer scope.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(service.id, info(task).getId());
        assertEquals(AppSetIdInfo.SCOPE_DEVELOPER, info(task).getScope());
    }
}
