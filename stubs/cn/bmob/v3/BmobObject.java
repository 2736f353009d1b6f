// Stand-in for the Bmob cloud SDK (a server that can't be had here): the base class of a table row.
package cn.bmob.v3;

public class BmobObject {
}
