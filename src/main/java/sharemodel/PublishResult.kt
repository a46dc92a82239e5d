// Answer of a share to Douyin: error code and its sub code.
package sharemodel

class PublishResult(val errorCode: Int = 0, val subCode: Int = 0)
