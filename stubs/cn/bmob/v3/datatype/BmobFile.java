// Stand-in for the Bmob cloud SDK: a file column, known by its URL.
package cn.bmob.v3.datatype;

public class BmobFile {
    private final String url;

    public BmobFile(String url) {
        this.url = url;
    }

    public String getFileUrl() {
        return url;
    }
}
