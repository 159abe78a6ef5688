// Stand-in for the ad SDK's protobuf schema info: not served here.
package ads.internal;

public final class ProtoSchemaInfo {
    public final Object defaultInstance;
    public final String info;
    public final Object[] objects;

    public ProtoSchemaInfo(Object defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
    }
}
