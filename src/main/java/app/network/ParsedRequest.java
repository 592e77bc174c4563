package app.network;

import com.androidnetworking.common.ResponseType;
import com.google.gson.internal.$Gson$Types;

import io.reactivex.Observable;

import java.lang.reflect.Type;
import java.util.List;

public class ParsedRequest extends z1.a_2 {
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
     * Only C() values 0 and 2 give an observable. 0 builds the call now through fromRequest, and 2
     * defers it to fromSource. Any other value returns null.
     */
    public Observable parseObject(Class clazz) {
        Q(clazz);
        N(ResponseType.PARSED);
        if (C() == 0) {
            return NetworkObservable.fromRequest(this);
        } else if (C() == 2) {
            return NetworkObservable.fromSource(this);
        }
        return null;
    }

    public Observable parseList(Class clazz) {
        Class<List> list = List.class;
        Type[] typeArr = {clazz};
        // The target type is a List of clazz with no owner type, so a JSON array parses into a
        // list of clazz instances.
        Type paramType = $Gson$Types.newParameterizedTypeWithOwner(null, list, typeArr);
        Q(paramType);
        N(ResponseType.PARSED);
        if (C() == 0) {
            return NetworkObservable.fromRequest(this);
        } else if (C() == 2) {
            return NetworkObservable.fromSource(this);
        }
        return null;
    }

    /**
     * Each builder returns a ParsedRequest made from its own settings.
     */
    public static class PostBuilder extends z1.a_2.j_2 {
        public PostBuilder(String url) {
            super(url);
        }

        @Override
        public ParsedRequest y() {
            return new ParsedRequest(this);
        }
    }

    public static class GetBuilder extends z1.a_2.i_2 {
        public GetBuilder(String url) {
            super(url);
        }

        public ParsedRequest w() {
            return new ParsedRequest(this);
        }
    }

    public static class BaseBuilder extends z1.a_2.h_2 {
        public BaseBuilder(String url) {
            super(url);
        }

        @Override
        public ParsedRequest s() {
            return new ParsedRequest(this);
        }
    }


}
