/*
 * Abstract Retrofit callback that keeps the call it was created for.
 */
package app.api

import retrofit2.Call
import retrofit2.Callback

abstract class ApiCallback<T>(val call: Call<T>) : Callback<T>
