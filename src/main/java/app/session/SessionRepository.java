package app.session;

import kotlinx.coroutines.flow.Flow;

import android.graphics.Bitmap;
import android.net.Uri;

import billing.CreateOrderContinuation;

import java.util.Map;

import com.google.gson.JsonObject;

import app.data.result.Result;

import kotlin.Unit;

import ru.fennenia.skif.model.User;

import kotlin.coroutines.Continuation;

public interface SessionRepository {
    boolean isPhotoCaptured();

    Flow<User> getUserFlow();

    Uri getShareUri();

    /**
     * Each method taking a continuation returns Object. Its result type is set by the
     * continuation's type argument, for example Result<User> for fetchUser. updateUserPhoto declares
     * none, and selectCompany takes a CreateOrderContinuation instead.
     */
    Object changeCompany(String inn, Continuation<? super Result<Unit>> continuation);

    Object selectCompany(long user, Continuation<? super Result<JsonObject>> continuation);

    Object changeEmail(String password, String action, Continuation<? super Result<Unit>> continuation);

    Object fetchUser(Continuation<? super Result<User>> continuation);

    Object updateProfile(Map<String, String> map, Continuation<? super Result<User>> continuation);

    Object updateUserPhoto(Continuation continuation);

    Object logout(Continuation<? super Result<Unit>> continuation);

    Bitmap loadBitmap(Uri context);

    Object clearCache(Continuation<? super Unit> continuation);
}
