/**
 * 页面调用原生功能：服务名为 res/xml/config.xml 中的 feature，动作与参数见 com.x16.cordova.plugin.Value*。
 */
var fsc = {
    call: function (service, action, args, success) {
        cordova.exec(success || null, null, service, action, args || []);
    },
    /** 打开原生页面（F_SNS、F_DISK_FILE、F_NOTICE）或另一网页 */
    open: function (url, pageCode) { fsc.call('ValueH5n', 'open', [url, pageCode || '']); },
    close: function () { fsc.call('ValueClose', 'close'); },
    login: function () { fsc.call('ValueLogin', 'doLogin'); },
    sync: function () { fsc.call('ValueSync', 'syncUser'); },
    showImg: function (imgList, selectIndex) {
        fsc.call('ValueImg', 'show', [JSON.stringify({selectIndex: selectIndex || 0, imgList: imgList})]);
    },
    map: function (longitude, latitude, radius) {
        fsc.call('ValueMap', 'show', [String(longitude), String(latitude), String(radius)]);
    },
    play: function (video) { fsc.call('ValuePlayer', 'play', [JSON.stringify(video)]); },
    /** 分享到会话、朋友圈等（codeUrl 为网页服务器 /open/redirect/ 之后的部分） */
    share: function (codeUrl, title, cover) { fsc.call('ValueShare', 'do', [codeUrl, title, cover || '']); },
    /** 分享到其他应用 */
    shareOut: function (url, title, cover) { fsc.call('ValueToolbar', 'doShared', [url, title, cover || '']); },
    sms: function (mobile, msgs) { fsc.call('ValueSms', 'send', [mobile, msgs.join(';')]); },
    env: function (success) { fsc.call('ValueEnv', 'getEnvData', [], success); },
    /** 网页服务器（同清单的 FSC_WEB_SERVER） */
    web: 'http://127.0.0.1:41482',
    /**
     * 读本页的数据：GET 网页服务器 /open/{name}[/{编号}].json，带登录时设下的会话 cookie，成功时交给 show；
     * 未登录时先登录（ValueLogin）再读一次；出错时显示在 id 为 msg 的元素里
     */
    load: function (name, show, again) {
        var x = new XMLHttpRequest();
        x.open('GET', fsc.web + '/open/' + name + (fsc.id() ? '/' + fsc.id() : '') + '.json');
        x.withCredentials = true;
        x.onload = function () {
            var r = JSON.parse(x.responseText);
            if (r.stat === 'OK') {
                show(r.data);
            } else if (!again && r.errors[0].msg === '请先登录') {
                fsc.login();
                setTimeout(function () { fsc.load(name, show, true); }, 1000);
            } else {
                fsc.add('msg', 'span', r.errors[0].msg);
            }
        };
        x.onerror = function () { fsc.add('msg', 'span', '网络错误'); };
        x.send();
    },
    /** 毫秒表示的日期，写作 yyyy-M-d */
    date: function (ms) {
        var d = new Date(ms);
        return d.getFullYear() + '-' + (d.getMonth() + 1) + '-' + d.getDate();
    },
    /** 在 parent（元素或其 id）里加一个 tag 元素，文字为 text；返回新元素 */
    add: function (parent, tag, text) {
        var e = document.createElement(tag);
        e.textContent = text == null ? '' : text;
        (typeof parent === 'string' ? document.getElementById(parent) : parent).appendChild(e);
        return e;
    },
    /** 地址中 # 后的编号，如 notice.html#/os/notice/12 为 "12" */
    id: function () {
        var m = /(\d+)$/.exec(location.hash);
        return m ? m[1] : '';
    }
};

/** 原生页面每次回到前台一秒后调用 */
function viewWillAppear() {
    var id = document.getElementById('id');
    if (id) {
        id.textContent = fsc.id();
    }
}

document.addEventListener('deviceready', function () {
    viewWillAppear();
    fsc.env(function (r) {
        document.body.setAttribute('data-env', r.env);
    });
}, false);
