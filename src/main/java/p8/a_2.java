package p8;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Answer of the location upload (Savedata.php): nothing to do either way, the saved flag is set before the call.
 */
public final class a_2 implements Callback<Object> {
    @Override
    public final void onResponse(Call<Object> call, Response<Object> response) {
    }

    @Override
    public final void onFailure(Call<Object> call, Throwable t) {
    }
}
