/*
 * Extends ANRequest so that GET, POST and multipart builders produce requests whose parseObject
 * and parseList return Observables from NetworkObservable. Both methods store the target type and
 * PARSED response mode on the request before choosing the observable. Request type 0 builds the
 * OkHttp call at once through fromRequest, while type 2 builds it per subscription through
 * fromSource. Any other type gives null.
 */
package app.network;

import com.androidnetworking.common.ANRequest;
import com.androidnetworking.common.ResponseType;
import com.google.gson.internal.$Gson$Types;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class ParsedRequest extends ANRequest {
    public ParsedRequest(BaseBuilder builder) {
        super(builder);
    }

    public ParsedRequest(GetBuilder getBuilder) {
        super(getBuilder);
    }

    public ParsedRequest(PostBuilder postBuilder) {
        super(postBuilder);
    }

    /**
     * Only request types 0 and 2 give an observable. 0 builds the call now through fromRequest, and 2
     * defers it to fromSource. Any other value returns null.
     */
    public Observable parseObject(Class clazz) {
        setType(clazz);
        setResponseAs(ResponseType.PARSED);
        if (getRequestType() == 0) {
            return NetworkObservable.fromRequest(this);
        } else if (getRequestType() == 2) {
            return NetworkObservable.fromSource(this);
        }
        return null;
    }

    /**
     * This makes the same request-type choice as parseObject; only the stored target type differs.
     */
    public Observable parseList(Class clazz) {
        // Builds the reflective type List of clazz with no owner, so String.class gives
        // List<String> and the parser sees the element type.
        Type paramType = $Gson$Types.newParameterizedTypeWithOwner(null, List.class, clazz);
        setType(paramType);
        setResponseAs(ResponseType.PARSED);
        if (getRequestType() == 0) {
            return NetworkObservable.fromRequest(this);
        } else if (getRequestType() == 2) {
            return NetworkObservable.fromSource(this);
        }
        return null;
    }

    /**
     * Each builder's build() passes the builder itself to the matching ParsedRequest constructor,
     * which hands it on to ANRequest. The result is typed as ParsedRequest, so parseObject and
     * parseList are reachable straight from a builder chain.
     */
    public static class PostBuilder extends ANRequest.PostRequestBuilder {
        public PostBuilder(String url) {
            super(url);
        }

        @Override
        public ParsedRequest build() {
            return new ParsedRequest(this);
        }
    }

    public static class GetBuilder extends ANRequest.GetRequestBuilder {
        public GetBuilder(String url) {
            super(url);
        }

        public ParsedRequest build() {
            return new ParsedRequest(this);
        }
    }

    /**
     * Its requests are the only ones the multipart POST path of fromSource reads a multipart body
     * from.
     */
    public static class BaseBuilder extends ANRequest.MultiPartBuilder {
        public BaseBuilder(String url) {
            super(url);
        }

        @Override
        public ParsedRequest build() {
            return new ParsedRequest(this);
        }
    }


}
